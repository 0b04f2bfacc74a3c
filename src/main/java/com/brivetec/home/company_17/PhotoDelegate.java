/*
 * PhotoFragment calls back through this interface, and MainActivity implements it.
 */
package com.brivetec.home.company_17;

/**
 * Told by PhotoFragment when its close button is tapped.
 */
public interface PhotoDelegate {
    void onClickClose();
}
