/*
 * Builds a FlightPair from a PairResolver provider and a PaymentDetailsManager provider; get,
 * createPair and the static create all lead to the same constructor.
 */
package com.lorvotix.logic.business.entity.pairing;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.payment.PaymentDetailsManager;

public final class FlightPairFactory implements Factory<FlightPair> {
  private final Provider<PairResolver> resolverProvider;

  private final Provider<PaymentDetailsManager> offerProvider;

  public FlightPairFactory(
      Provider<PairResolver> resolverProvider, Provider<PaymentDetailsManager> offerProvider) {
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  @Override public FlightPair get() {
    return createPair();
  }

  /**
   * Each call pulls fresh values from both providers, so a new FlightPair resolves against
   * whatever payment details are current at that moment; whether instances are shared depends on
   * how the providers are scoped.
   */
  public FlightPair createPair() {
    return new FlightPair(resolverProvider.get(), offerProvider.get());
  }

  public static Factory<FlightPair> create(
      Provider<PairResolver> resolverProvider, Provider<PaymentDetailsManager> offerProvider) {
    return new FlightPairFactory(resolverProvider, offerProvider);
  }
}
