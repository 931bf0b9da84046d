package com.zalrorel.digitrac;

import android.app.Application;
import android.content.Context;

/**
 * The Application: keeps the application context for helpers that have no context of their own
 * (AppUtils' connectivity check).
 */
public class App extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
