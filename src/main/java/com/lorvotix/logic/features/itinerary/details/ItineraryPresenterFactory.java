/*
 * Builds a new ItineraryPresenter on each get call with the flights loader the provider returns at
 * that moment; create is a static shortcut for the constructor.
 */
package com.lorvotix.logic.features.itinerary.details;

import javax.inject.Provider;

import com.lorvotix.logic.flights.FlightsLoader;

import dagger.internal.Factory;

public final class ItineraryPresenterFactory implements Factory<ItineraryPresenter> {
  private final Provider<FlightsLoader> provider;

  public ItineraryPresenterFactory(Provider<FlightsLoader> provider) {
    // A Java assert, checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ItineraryPresenter get() {
    return new ItineraryPresenter(provider.get());
  }

  public static Factory<ItineraryPresenter> create(Provider<FlightsLoader> provider) {
    return new ItineraryPresenterFactory(provider);
  }
}
