/*
 * Dagger factory that builds a new PassengersPresenter on each get() call, passing it whatever
 * PassengerSupplier the provider returns at that moment; create() wraps the provider.
 */
package com.lorvotix.logic.passengers.load;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PassengerLoaderFactory implements Factory<PassengersPresenter> {
  private final Provider<PassengerSupplier> provider;

  public PassengerLoaderFactory(Provider<PassengerSupplier> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PassengersPresenter get() {
    return new PassengersPresenter(provider.get());
  }

  public static Factory<PassengersPresenter> create(Provider<PassengerSupplier> provider) {
    return new PassengerLoaderFactory(provider);
  }
}
