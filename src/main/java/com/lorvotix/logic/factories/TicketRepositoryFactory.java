/*
 * Dagger factory that builds a SelectedSeatsStorage per get call from a PaymentPackRepository.
 * BookingControllerFactory passes this storage type to PassengerSeatsBuilder.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TicketRepositoryFactory implements Factory<SelectedSeatsStorage> {
  private final Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider;

  public TicketRepositoryFactory(Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SelectedSeatsStorage get() {
    // The repository is fetched at call time, not when the factory is made.
    return new SelectedSeatsStorage(dependencyProvider.get());
  }

  public static Factory<SelectedSeatsStorage> create(Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider) {
    return new TicketRepositoryFactory(dependencyProvider);
  }
}
