/*
 * onCreate stores the application context in a static field once per process and pushes the same
 * context into app.util3.AppUtils. getAppContext returns null until onCreate has run.
 */
package com.zalrorel.digitrac;

import android.app.Application;
import android.content.Context;

/**
 * The Application: keeps the application context for helpers that have no context of their own
 * (AppUtils' connectivity check, and app.util.AppUtils' strings, read through
 * app.util3.AppUtils.appContext when that class loads).
 */
public class App extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        app.util3.AppUtils.appContext = appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
