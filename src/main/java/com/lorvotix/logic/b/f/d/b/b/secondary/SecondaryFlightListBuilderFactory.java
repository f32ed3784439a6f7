/*
 * Builds a new SecondaryFlightListBuilder on each get() call, drawing its AirportLookup,
 * CartService and AirportItemConverter from three held providers. The resulting builder is the
 * type that SecondaryFlightProvider and SecondaryResultPublisher read from.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecondaryFlightListBuilderFactory implements Factory<SecondaryFlightListBuilder> {
  private final Provider<AirportLookup> airportConverterProvider;

  private final Provider<CartService> apiSourceProvider;

  private final Provider<AirportItemConverter> flightConverterProvider;

  public SecondaryFlightListBuilderFactory(
      Provider<AirportLookup> airportConverterProvider, 
      Provider<CartService> apiSourceProvider, 
      Provider<AirportItemConverter> flightConverterProvider) {  
    // These null checks take effect only when the JVM runs with assertions enabled; without them a
    // null provider is accepted and fails later in get().
    assert airportConverterProvider != null;
    this.airportConverterProvider = airportConverterProvider;
    assert apiSourceProvider != null;
    this.apiSourceProvider = apiSourceProvider;
    assert flightConverterProvider != null;
    this.flightConverterProvider = flightConverterProvider;
  }

  @Override
  public SecondaryFlightListBuilder get() {  
    // Every provider is asked again on each call, so whether collaborators are shared between
    // builders depends on how those providers are scoped.
    return new SecondaryFlightListBuilder(
        airportConverterProvider.get(), apiSourceProvider.get(), flightConverterProvider.get());
  }

  public static Factory<SecondaryFlightListBuilder> create(
      Provider<AirportLookup> airportConverterProvider, 
      Provider<CartService> apiSourceProvider, 
      Provider<AirportItemConverter> flightConverterProvider) {  
    return new SecondaryFlightListBuilderFactory(
        airportConverterProvider, apiSourceProvider, flightConverterProvider);
  }
}
