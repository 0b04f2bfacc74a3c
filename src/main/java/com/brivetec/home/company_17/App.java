/*
 * Builds Hawk once at process start, before any activity reads stored data.
 */
package com.brivetec.home.company_17;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Sets up the Hawk storage that LocalDataSource reads and writes.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
