/*
 * Dagger factory that builds SeatAssigner.SelectedSeatFinder instances, each from a
 * PaymentPackRepository fetched from the provider at get time.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingApiFactory implements Factory<SeatAssigner.SelectedSeatFinder> {
  private final Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider;

  public BookingApiFactory(Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider) {
    // This is enforced only when assertions are enabled; otherwise a null provider surfaces at the
    // first get.
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SeatAssigner.SelectedSeatFinder get() {
    return new SeatAssigner.SelectedSeatFinder(dependencyProvider.get());
  }

  public static Factory<SeatAssigner.SelectedSeatFinder> create(Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider) {
    return new BookingApiFactory(dependencyProvider);
  }
}
