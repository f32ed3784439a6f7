/*
 * Builds a new ItineraryLoader on each get call with the flights loader taken from the provider at
 * that moment; create is a static shortcut for the constructor.
 */
package com.lorvotix.logic.features.itinerary.status;

import javax.inject.Provider;

import com.lorvotix.logic.flights.FlightsLoader;

import dagger.internal.Factory;

public final class ItineraryLoaderFactory implements Factory<ItineraryLoader> {
  private final Provider<FlightsLoader> provider;

  public ItineraryLoaderFactory(Provider<FlightsLoader> provider) {
    // A Java assert, checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ItineraryLoader get() {
    return new ItineraryLoader(provider.get());
  }

  public static Factory<ItineraryLoader> create(Provider<FlightsLoader> provider) {
    return new ItineraryLoaderFactory(provider);
  }
}
