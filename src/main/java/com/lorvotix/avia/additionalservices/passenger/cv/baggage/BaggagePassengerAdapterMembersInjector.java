/*
 * Fills a BaggagePassengerAdapter's baggageSelector and baggageManager fields from a
 * TotalsCalculator provider and a PassengerSelectionUpdater provider; the adapter requests this
 * injection from its constructor.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import com.lorvotix.logic.price.services.PassengerSelectionUpdater;
import com.lorvotix.logic.price.totals.TotalsCalculator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggagePassengerAdapterMembersInjector implements MembersInjector<BaggagePassengerAdapter> {
  private final Provider<TotalsCalculator> baggageSelectorProvider;
  private final Provider<PassengerSelectionUpdater> baggageManagerProvider;

  public BaggagePassengerAdapterMembersInjector(
      Provider<TotalsCalculator> baggageSelectorProvider,
      Provider<PassengerSelectionUpdater> baggageManagerProvider) {  
    // The asserts check for null providers only when assertions are enabled.
    assert baggageSelectorProvider != null;
    this.baggageSelectorProvider = baggageSelectorProvider;
    assert baggageManagerProvider != null;
    this.baggageManagerProvider = baggageManagerProvider;
  }

  @Override
  public void injectMembers(BaggagePassengerAdapter instance) {
    // A null target is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each injection, so whether instances are shared follows their
    // bindings.
    instance.baggageSelector = baggageSelectorProvider.get();
    instance.baggageManager = baggageManagerProvider.get();
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<BaggagePassengerAdapter> create(
      Provider<TotalsCalculator> baggageSelectorProvider,
      Provider<PassengerSelectionUpdater> baggageManagerProvider) {    return new BaggagePassengerAdapterMembersInjector(baggageSelectorProvider, baggageManagerProvider);
  }
}
