/*
 * Dagger factory that builds a new FilterPresenter on every get() call, pulling one CartService
 * and one AviaStatsProvider from its providers each time.
 */
package com.lorvotix.logic.booking;

import javax.inject.Provider;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;

import dagger.internal.Factory;

public final class BookingFactory implements Factory<FilterPresenter> {
  private final Provider<CartService> cartServiceProvider;
  private final Provider<AviaStatsProvider> aviaStatsProvider;

  public BookingFactory(Provider<CartService> cartServiceProvider, Provider<AviaStatsProvider> aviaStatsProvider) {
    // Asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
    // and only surfaces as a NullPointerException in get().
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert aviaStatsProvider != null;
    this.aviaStatsProvider = aviaStatsProvider;
  }

  @Override
  public FilterPresenter get() {
    return new FilterPresenter(cartServiceProvider.get(), aviaStatsProvider.get());
  }

  public static Factory<FilterPresenter> create(Provider<CartService> cartServiceProvider, Provider<AviaStatsProvider> aviaStatsProvider) {
    return new BookingFactory(cartServiceProvider, aviaStatsProvider);
  }
}
