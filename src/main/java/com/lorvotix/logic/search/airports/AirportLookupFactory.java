/*
 * Dagger factory that asks its AirportCache provider for a cache every time it builds a lookup, so
 * each get call returns a new AirportLookup.
 */
package com.lorvotix.logic.search.airports;

import com.lorvotix.logic.business.entity.airport.cache.AirportCache;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AirportLookupFactory implements Factory<AirportLookup> {
  private final Provider<AirportCache> lookupProvider;

  @Override
  public AirportLookup get() {
    return createInstance();
  }

  public AirportLookupFactory(Provider<AirportCache> lookupProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, in
    // createInstance.
    assert lookupProvider != null;
    this.lookupProvider = lookupProvider;
  }

  public AirportLookup createInstance() {
    return new AirportLookup(lookupProvider.get());
  }

  public static Factory<AirportLookup> create(Provider<AirportCache> lookupProvider) {  
    return new AirportLookupFactory(lookupProvider);
  }
}
