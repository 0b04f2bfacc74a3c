package com.brivetec.home.company_17.model;

import java.io.Serializable;

/**
 * One menu entry, kept in lists by LocalDataSource.
 */
public class MenuModel implements Serializable {
}
