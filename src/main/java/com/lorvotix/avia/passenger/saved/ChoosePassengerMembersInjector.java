/*
 * Fills the activity's tracker, passengerStorage and passengerInteractor fields from three
 * providers. The providers are stored once, through create or the constructor. Each injectMembers
 * call then asks every provider for a value and writes it into the given activity, so the activity
 * must be injected before it uses those fields.
 */
package com.lorvotix.avia.passenger.saved;

import com.lorvotix.logic.business.passengers.filter.FilterContracts;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.passenger.AgeLimit;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChoosePassengerMembersInjector implements MembersInjector<ChoosePassengerActivity> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AgeLimit> passengerStorageProvider;

  private final Provider<FilterContracts.TypeFilter> passengerInteractorProvider;

  public ChoosePassengerMembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AgeLimit> passengerStorageProvider,
      Provider<FilterContracts.TypeFilter> passengerInteractorProvider) {
    // These asserts reject null providers only when assertions are enabled. Otherwise a null
    // provider shows up later as a NullPointerException inside injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert passengerStorageProvider != null;
    this.passengerStorageProvider = passengerStorageProvider;
    assert passengerInteractorProvider != null;
    this.passengerInteractorProvider = passengerInteractorProvider;
  }

  public static MembersInjector<ChoosePassengerActivity> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AgeLimit> passengerStorageProvider,
      Provider<FilterContracts.TypeFilter> passengerInteractorProvider) {
    return new ChoosePassengerMembersInjector(
        trackerProvider, passengerStorageProvider, passengerInteractorProvider);
  }

  @Override
  public void injectMembers(ChoosePassengerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one instance depends on how
    // each provider is scoped.
    instance.tracker = trackerProvider.get();
    instance.passengerStorage = passengerStorageProvider.get();
    instance.passengerInteractor = passengerInteractorProvider.get();
  }
}
