/*
 * Dagger factory that turns a SegmentFinder from its provider into a new SeatMapConverter on each
 * get call. SeatFinderFactory produces that SegmentFinder type.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationPolicyFactory implements Factory<SeatMapConverter> {
  private final Provider<SegmentFinder> passengerRepositoryProvider;

  public ReservationPolicyFactory(Provider<SegmentFinder> passengerRepositoryProvider) {
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
  }

  @Override
  public SeatMapConverter get() {
    return new SeatMapConverter(passengerRepositoryProvider.get());
  }

  public static Factory<SeatMapConverter> create(Provider<SegmentFinder> passengerRepositoryProvider) {
    return new ReservationPolicyFactory(passengerRepositoryProvider);
  }
}
