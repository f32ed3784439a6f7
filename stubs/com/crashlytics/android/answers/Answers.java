package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stand-in for Fabric Answers (retired, not served here): getInstance and logContentView. Nothing
 * is sent anywhere; events only go to the log.
 */
public class Answers {
    private static Answers instance;

    private Answers() {
    }

    public static synchronized Answers getInstance() {
        if (instance == null) {
            instance = new Answers();
        }
        return instance;
    }

    public void logContentView(ContentViewEvent event) {
        Log.d("Answers", "content view " + event.customAttributes);
    }
}
