/*
 * Dagger factory that produces a TakenSeatCollector per get call from the PaymentPackRepository
 * its provider returns.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FareCalculatorFactory implements Factory<TakenSeatCollector> {
  private final Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider;

  public FareCalculatorFactory(Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TakenSeatCollector get() {
    // The repository is looked up at call time rather than at construction.
    return new TakenSeatCollector(dependencyProvider.get());
  }

  public static Factory<TakenSeatCollector> create(Provider<com.lorvotix.logic.payment.PaymentPackRepository> dependencyProvider) {
    return new FareCalculatorFactory(dependencyProvider);
  }
}
