/*
 * Dagger factory for ConnectingItemsLoader that holds one provider per constructor argument and
 * draws a value from each whenever it builds a loader. get and createInstance do the same work,
 * and create only wraps the constructor, so every call yields a new loader. Whether its lookup,
 * cart service and converter are shared depends on what the providers return.
 */
package com.lorvotix.logic.search.airports.connecting;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectingItemsLoaderFactory implements Factory<ConnectingItemsLoader> {
  private final Provider<AirportLookup> airportLookupProvider;
  private final Provider<CartService> flightSourceProvider;
  private final Provider<AirportItemConverter> converterProvider;

  @Override
  public ConnectingItemsLoader get() {
    return createInstance();
  }

  public ConnectingItemsLoaderFactory(
      Provider<AirportLookup> airportLookupProvider, 
      Provider<CartService> flightSourceProvider, 
      Provider<AirportItemConverter> converterProvider) {
    // These checks are asserts and run only when assertions are enabled. In a normal run a null
    // provider is stored and only surfaces as a NullPointerException in createInstance.
    assert airportLookupProvider != null;
    this.airportLookupProvider = airportLookupProvider;
    assert flightSourceProvider != null;
    this.flightSourceProvider = flightSourceProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public ConnectingItemsLoader createInstance() {
    return new ConnectingItemsLoader(airportLookupProvider.get(), flightSourceProvider.get(), converterProvider.get());
  }

  public static Factory<ConnectingItemsLoader> create(
      Provider<AirportLookup> airportLookupProvider, 
      Provider<CartService> flightSourceProvider, 
      Provider<AirportItemConverter> converterProvider) {  
    return new ConnectingItemsLoaderFactory(airportLookupProvider, flightSourceProvider, converterProvider);
  }
}
