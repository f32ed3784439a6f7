/*
 * Dagger factory that constructs a new AirlineItemsFetcher on each get(), resolving the mapper,
 * cart service and item builder from their providers at that moment rather than when the factory
 * is created.
 */
package com.lorvotix.logic.booking.airlines;

import javax.inject.Provider;

import com.lorvotix.logic.cart.CartService;

import dagger.internal.Factory;

public final class AirlineItemsFetcherFactory implements Factory<AirlineItemsFetcher> {
  private final Provider<AirlineMapper> mapperProvider;
  private final Provider<CartService> flightSourceProvider;
  private final Provider<AirlineItemBuilder> itemBuilderProvider;

  public AirlineItemsFetcherFactory(Provider<AirlineMapper> mapperProvider, Provider<CartService> flightSourceProvider, Provider<AirlineItemBuilder> itemBuilderProvider) {
    // These asserts guard against null providers only when assertions are enabled with -ea.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert flightSourceProvider != null;
    this.flightSourceProvider = flightSourceProvider;
    assert itemBuilderProvider != null;
    this.itemBuilderProvider = itemBuilderProvider;
  }

  @Override
  public AirlineItemsFetcher get() {
    // Argument order must match the AirlineItemsFetcher constructor: mapper, flight source, item
    // builder.
    return new AirlineItemsFetcher(mapperProvider.get(), flightSourceProvider.get(), itemBuilderProvider.get());
  }

  public static Factory<AirlineItemsFetcher> create(Provider<AirlineMapper> mapperProvider, Provider<CartService> flightSourceProvider, Provider<AirlineItemBuilder> itemBuilderProvider) {
    return new AirlineItemsFetcherFactory(mapperProvider, flightSourceProvider, itemBuilderProvider);
  }
}
