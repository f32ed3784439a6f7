/*
 * Dagger factory that assembles a PairSupplier from three collaborators, each pulled from its
 * provider on every get call: a PassengerSeatsBuilder, a SeatMapsLoader and a
 * NoInfantPassengerSupplier.
 */
package com.lorvotix.logic.factories;

import com.lorvotix.logic.ancillary.SeatMapsLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFlowFactory implements Factory<PairSupplier> {
  /**
   * Field names here do not follow the provided types; go by the generic type. This field supplies
   * the PassengerSeatsBuilder.
   */
  private final Provider<PassengerSeatsBuilder> bookingControllerProvider;

  /**
   * Supplies the SeatMapsLoader argument, despite the field name.
   */
  private final Provider<SeatMapsLoader> reservationPolicyProvider;

  /**
   * Supplies the NoInfantPassengerSupplier argument.
   */
  private final Provider<NoInfantPassengerSupplier> seatMapLoaderProvider;

  public CheckoutFlowFactory(Provider<PassengerSeatsBuilder> bookingControllerProvider, Provider<SeatMapsLoader> reservationPolicyProvider, Provider<NoInfantPassengerSupplier> seatMapLoaderProvider) {
    assert bookingControllerProvider != null;
    this.bookingControllerProvider = bookingControllerProvider;
    assert reservationPolicyProvider != null;
    this.reservationPolicyProvider = reservationPolicyProvider;
    assert seatMapLoaderProvider != null;
    this.seatMapLoaderProvider = seatMapLoaderProvider;
  }

  @Override
  public PairSupplier get() {
    // Arguments are passed in constructor order: seats builder, seat maps loader, passenger
    // supplier.
    return new PairSupplier(bookingControllerProvider.get(), reservationPolicyProvider.get(), seatMapLoaderProvider.get());
  }

  public static Factory<PairSupplier> create(Provider<PassengerSeatsBuilder> bookingControllerProvider, Provider<SeatMapsLoader> reservationPolicyProvider, Provider<NoInfantPassengerSupplier> seatMapLoaderProvider) {
    return new CheckoutFlowFactory(bookingControllerProvider, reservationPolicyProvider, seatMapLoaderProvider);
  }
}
