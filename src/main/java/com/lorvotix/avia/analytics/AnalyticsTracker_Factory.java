/*
 * Builds AnalyticsTracker instances for dependency injection, pulling an Application and an
 * EventNamer from two providers on each get call. The static create method returns a factory over
 * those providers, and each get constructs a fresh tracker, which re-runs the Firebase and
 * Crashlytics setup in the tracker's constructor.
 */
package com.lorvotix.avia.analytics;

import android.app.Application;

import com.lorvotix.logic.business.entity.analytics.tracking.EventNamer;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating instances of {@link AnalyticsTracker}.
 * The factory provides the returned instance with any dependencies defined
 * as injectable constructor parameters.
 */
public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  private final Provider<Application> applicationProvider;
  private final Provider<EventNamer> eventBuilderProvider;

  public AnalyticsTracker_Factory(
      Provider<Application> applicationProvider,
      Provider<EventNamer> eventBuilderProvider) {
    // Asserts only fire when Java assertions are enabled; otherwise a null provider shows up
    // later, when get calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert eventBuilderProvider != null;
    this.eventBuilderProvider = eventBuilderProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return new AnalyticsTracker(applicationProvider.get(), eventBuilderProvider.get());
  }

  public static Factory<AnalyticsTracker> create(
      Provider<Application> applicationProvider,
      Provider<EventNamer> eventBuilderProvider) {
    return new AnalyticsTracker_Factory(applicationProvider, eventBuilderProvider);
  }
}
