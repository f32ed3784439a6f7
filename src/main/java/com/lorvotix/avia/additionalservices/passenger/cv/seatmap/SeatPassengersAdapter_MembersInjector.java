/*
 * Fills the seatFormatter field of a SeatPassengersAdapter from a PriceFormatter provider given at
 * construction; create is a static shortcut for the constructor.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import com.lorvotix.logic.business.entity.price.PriceFormatter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SeatPassengersAdapter_MembersInjector
    implements MembersInjector<SeatPassengersAdapter> {
  private final Provider<PriceFormatter> seatFormatterProvider;

  public SeatPassengersAdapter_MembersInjector(Provider<PriceFormatter> seatFormatterProvider) {
    assert seatFormatterProvider != null;
    this.seatFormatterProvider = seatFormatterProvider;
  }

  public static MembersInjector<SeatPassengersAdapter> create(
      Provider<PriceFormatter> seatFormatterProvider) {
    return new SeatPassengersAdapter_MembersInjector(seatFormatterProvider);
  }

  @Override
  public void injectMembers(SeatPassengersAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether adapters share one formatter depends on the
    // provider's scope.
    instance.seatFormatter = seatFormatterProvider.get();
  }
}
