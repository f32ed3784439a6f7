/*
 * Dagger factory that builds a SegmentFinder per get call from the PaymentDetailsManager supplied
 * by its provider.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeatFinderFactory implements Factory<SegmentFinder> {
  private final Provider<com.lorvotix.logic.payment.PaymentDetailsManager> dependencyProvider;

  public SeatFinderFactory(Provider<com.lorvotix.logic.payment.PaymentDetailsManager> dependencyProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SegmentFinder get() {
    // The manager is fetched per call, so finders share one only if the provider does.
    return new SegmentFinder(dependencyProvider.get());
  }

  public static Factory<SegmentFinder> create(Provider<com.lorvotix.logic.payment.PaymentDetailsManager> dependencyProvider) {
    return new SeatFinderFactory(dependencyProvider);
  }
}
