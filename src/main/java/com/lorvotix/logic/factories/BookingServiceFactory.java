/*
 * Dagger factory that creates a SeatAssigner per get call around a SeatAssigner.SelectedSeatFinder
 * from its provider, the type BookingApiFactory produces.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingServiceFactory implements Factory<SeatAssigner> {
  private final Provider<SeatAssigner.SelectedSeatFinder> dependencyProvider;

  public BookingServiceFactory(Provider<SeatAssigner.SelectedSeatFinder> dependencyProvider) {
    // Asserted only when assertions are enabled.
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SeatAssigner get() {
    return new SeatAssigner(dependencyProvider.get());
  }

  public static Factory<SeatAssigner> create(Provider<SeatAssigner.SelectedSeatFinder> dependencyProvider) {
    return new BookingServiceFactory(dependencyProvider);
  }
}
