package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (facebook-core is not served here and Facebook
 * login is a sign-in service): sdkInitialize only.
 */
public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    /**
     * Only sets a flag; the SDK's sdkInitialize also loads the app's Facebook settings and starts
     * the SDK.
     */
    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }
}
