/*
 * Dagger factory that builds a SeatGroupLoader from four collaborators, each fetched from its own
 * provider on every get call: a SeatMapsLoader, a SeatMapConverter, a TakenSeatFilter and a
 * SeatAssigner.
 */
package com.lorvotix.logic.factories;

import com.lorvotix.logic.ancillary.SeatMapsLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderCoordinatorFactory implements Factory<SeatGroupLoader> {
  /**
   * Field names here do not match the types they provide; go by the generic types.
   */
  private final Provider<SeatMapsLoader> reservationCacheProvider;

  private final Provider<SeatMapConverter> reservationPolicyProvider;

  private final Provider<TakenSeatFilter> sessionStoreProvider;

  private final Provider<SeatAssigner> bookingServiceProvider;

  public OrderCoordinatorFactory(Provider<SeatMapsLoader> reservationCacheProvider, Provider<SeatMapConverter> reservationPolicyProvider, Provider<TakenSeatFilter> sessionStoreProvider, Provider<SeatAssigner> bookingServiceProvider) {
    // Each assert rejects a null provider only when assertions are enabled.
    assert reservationCacheProvider != null;
    this.reservationCacheProvider = reservationCacheProvider;
    assert reservationPolicyProvider != null;
    this.reservationPolicyProvider = reservationPolicyProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert bookingServiceProvider != null;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public SeatGroupLoader get() {
    // Constructor order is loader, converter, filter, assigner. Because all four types differ,
    // swapping two providers would not compile.
    return new SeatGroupLoader(reservationCacheProvider.get(), reservationPolicyProvider.get(), sessionStoreProvider.get(), bookingServiceProvider.get());
  }

  public static Factory<SeatGroupLoader> create(Provider<SeatMapsLoader> reservationCacheProvider, Provider<SeatMapConverter> reservationPolicyProvider, Provider<TakenSeatFilter> sessionStoreProvider, Provider<SeatAssigner> bookingServiceProvider) {
    return new OrderCoordinatorFactory(reservationCacheProvider, reservationPolicyProvider, sessionStoreProvider, bookingServiceProvider);
  }
}
