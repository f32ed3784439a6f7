/*
 * Dagger MembersInjector for PassengerLL: it holds one Provider per dependency and, on each
 * injection, calls get() on all five and assigns the results straight to PassengerLL fields. Field
 * names do not match the injected types, so follow the types in the provider declarations. create
 * is the static entry point and simply wraps the constructor.
 */
package com.lorvotix.avia.passenger;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.passenger.ArrivalDateProvider;
import com.lorvotix.logic.business.entity.passenger.BirthDateCalculator;
import com.lorvotix.logic.business.entity.passenger.edit.document.check.CheckController;
import com.lorvotix.logic.search.state.TransliterationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassengerMembersInjector implements MembersInjector<PassengerLL> {
  private final Provider<CheckController> repositoryProvider;

  private final Provider<BirthDateCalculator> storeProvider;

  private final Provider<ArrivalDateProvider> mapperProvider;

  private final Provider<TransliterationService> transliteratorProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider fails later, inside injectPassenger.
   */
  public PassengerMembersInjector(
      Provider<CheckController> repositoryProvider,
      Provider<BirthDateCalculator> storeProvider,
      Provider<ArrivalDateProvider> mapperProvider,
      Provider<TransliterationService> transliteratorProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert transliteratorProvider != null;
    this.transliteratorProvider = transliteratorProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PassengerLL> create(
      Provider<CheckController> repositoryProvider,
      Provider<BirthDateCalculator> storeProvider,
      Provider<ArrivalDateProvider> mapperProvider,
      Provider<TransliterationService> transliteratorProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new PassengerMembersInjector(
        repositoryProvider, storeProvider, mapperProvider, transliteratorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PassengerLL instance) {
    injectPassenger(instance);
  }

  /**
   * Every call fetches fresh values from the providers, so scoping (shared or new instances) is
   * decided by the providers, not here. Assignments go field by field into package-visible
   * PassengerLL fields.
   */
  public void injectPassenger(PassengerLL instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The CheckController provider feeds presenter, BirthDateCalculator feeds dateRangeProvider,
    // ArrivalDateProvider feeds analytics, TransliterationService feeds focusPresenter, and
    // AnalyticsTracker feeds eventLogger.
    instance.presenter = repositoryProvider.get();
    instance.dateRangeProvider = storeProvider.get();
    instance.analytics = mapperProvider.get();
    instance.focusPresenter = transliteratorProvider.get();
    instance.eventLogger = trackerProvider.get();
  }
}
