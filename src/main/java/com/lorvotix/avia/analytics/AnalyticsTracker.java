/*
 * Sets up Firebase, remote config and Crashlytics once when constructed, then turns event category
 * and action pairs into named Firebase Analytics events. The constructor must run before
 * trackEvent, because it initializes the FirebaseApp that FirebaseAnalytics.getInstance relies on.
 */
package com.lorvotix.avia.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.EventNamer;

public class AnalyticsTracker {
    private Context context;
    private EventNamer eventBuilder;

    public AnalyticsTracker(Application application, EventNamer eventBuilder) {
        this.context = application;
        this.eventBuilder = eventBuilder;
        FirebaseApp.initializeApp(application);
        // Triggers the one-time remote config setup and fetch; the returned instance is not kept
        // here.
        RemoteConfigProvider.getRemoteConfig();
        io.fabric.sdk.android.Fabric.with(application, new com.crashlytics.android.Crashlytics());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.context);
        // 5000 ms, so sessions shorter than five seconds are not counted.
        analytics.setMinimumSessionDuration(5000L);
    }

    public void trackEvent(EventCategory category, TrackedAction action) {
        logEvent(eventBuilder.buildEventName(category, action));
    }

    private void logEvent(String name) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Events carry no parameters; the bundle is always empty.
        Bundle bundle = new Bundle();
        analytics.logEvent(name, bundle);
    }
}
