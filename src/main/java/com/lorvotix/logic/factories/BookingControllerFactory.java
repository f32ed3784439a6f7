/*
 * Dagger factory that returns a new PassengerSeatsBuilder for each get call, built on the
 * SelectedSeatsStorage supplied by its provider.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingControllerFactory implements Factory<PassengerSeatsBuilder> {
  private final Provider<SelectedSeatsStorage> ticketRepositoryProvider;

  public BookingControllerFactory(Provider<SelectedSeatsStorage> ticketRepositoryProvider) {
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public PassengerSeatsBuilder get() {
    // The storage is fetched on each call, so builders share it only if the provider does.
    return new PassengerSeatsBuilder(ticketRepositoryProvider.get());
  }

  public static Factory<PassengerSeatsBuilder> create(Provider<SelectedSeatsStorage> ticketRepositoryProvider) {
    return new BookingControllerFactory(ticketRepositoryProvider);
  }
}
