/*
 * Dagger factory that builds an AirportLoader from three providers, one for each constructor
 * argument. get() asks each provider for its value at call time and creates a new loader on every
 * call, so any sharing or caching is up to the providers.
 */
package com.lorvotix.logic.flight.results.primary;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

public final class AirportLoaderFactory implements Factory<AirportLoader> {
  private final Provider<AirportLookup> converterProvider;

  private final Provider<CartService> flightSourceProvider;

  private final Provider<AirportItemConverter> mapperProvider;

  public AirportLoaderFactory(
      Provider<AirportLookup> converterProvider,
      Provider<CartService> flightSourceProvider,
      Provider<AirportItemConverter> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later, inside get().
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert flightSourceProvider != null;
    this.flightSourceProvider = flightSourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AirportLoader get() {
    return new AirportLoader(converterProvider.get(), flightSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Static shortcut that returns the same factory as calling the constructor.
   */
  public static Factory<AirportLoader> create(
      Provider<AirportLookup> converterProvider,
      Provider<CartService> flightSourceProvider,
      Provider<AirportItemConverter> mapperProvider) {
    return new AirportLoaderFactory(converterProvider, flightSourceProvider, mapperProvider);
  }
}
