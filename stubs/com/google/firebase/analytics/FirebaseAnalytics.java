package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (not served here): getInstance, setMinimumSessionDuration and
 * logEvent, the members the app calls. Nothing is sent anywhere; events only go to the log.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private long minimumSessionDuration = 10000L;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setMinimumSessionDuration(long milliseconds) {
        // Stored only; in Firebase it sets how long activity must last before a session counts.
        minimumSessionDuration = milliseconds;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }
}
