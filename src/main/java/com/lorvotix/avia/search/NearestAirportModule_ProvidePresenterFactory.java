/*
 * Dagger factory for the nearest-airport listener; each get calls
 * NearestAirportModule.providePresenter, so every call builds a new presenter instead of reusing
 * one.
 */
package com.lorvotix.avia.search;

import com.lorvotix.logic.business.airport.nearest.NearestAirportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearestAirportModule_ProvidePresenterFactory implements Factory<NearestAirportContract.AirportListener> {
  private final NearestAirportModule module;

  public NearestAirportModule_ProvidePresenterFactory(NearestAirportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NearestAirportContract.AirportListener get() {  
    // If the module returns null, this throws a NullPointerException here instead of handing null
    // on to the graph.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearestAirportContract.AirportListener> create(NearestAirportModule module) {  
    return new NearestAirportModule_ProvidePresenterFactory(module);
  }
}
