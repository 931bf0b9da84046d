// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase analytics; no Firebase service here).
// Logged events go to the Android log under the tag "FA".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * This stub only logs, while Firebase Analytics queues the event for upload.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + ", params: " + params);
    }
}
