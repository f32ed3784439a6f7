/*
 * with ignores its kits; Fabric initializes them.
 */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (retired, not served here): with(Context, Kit...), which the app calls to
 * start Crashlytics. Nothing is reported anywhere.
 */
public class Fabric {
    private static Fabric instance;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
        }
        return instance;
    }
}
