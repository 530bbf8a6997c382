/*
 * Initialises DBFlow at process start, so screens can query and save cached rows.
 */
package com.bravonia.fmsvapi;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
    }
}
