package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit (Fabric is retired and not served here): passed to Fabric.with
 * and does nothing.
 */
public class Crashlytics extends Kit {
}
