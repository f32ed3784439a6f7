/*
 * Dagger factory that creates a NoInfantPassengerSupplier for each get call, backed by the
 * PassengerListProvider its provider returns.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeatMapLoaderFactory implements Factory<NoInfantPassengerSupplier> {
  private final Provider<com.lorvotix.logic.passengers.store.PassengerListProvider> dependencyProvider;

  public SeatMapLoaderFactory(Provider<com.lorvotix.logic.passengers.store.PassengerListProvider> dependencyProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NoInfantPassengerSupplier get() {
    // Despite the class name, this factory yields NoInfantPassengerSupplier, one of the three
    // PairSupplier inputs that CheckoutFlowFactory passes.
    return new NoInfantPassengerSupplier(dependencyProvider.get());
  }

  public static Factory<NoInfantPassengerSupplier> create(Provider<com.lorvotix.logic.passengers.store.PassengerListProvider> dependencyProvider) {
    return new SeatMapLoaderFactory(dependencyProvider);
  }
}
