package com.lorvotix.logic.business.entity.pairing;

import b.a.a_2;

import dagger.internal.Factory;

import com.lorvotix.logic.payment.PaymentDetailsManager;

/**
 * Each get() builds a new FlightPair. That pair resolves straight away from the current payment
 * details and repository items.
 */
public final class FlightPairFactory implements Factory<FlightPair> {
  private final a_2<PairResolver> resolverProvider;

  private final a_2<PaymentDetailsManager> offerProvider;

  public FlightPairFactory(
      a_2<PairResolver> resolverProvider, a_2<PaymentDetailsManager> offerProvider) {
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  @Override public FlightPair get() {
    return createPair();
  }

  public FlightPair createPair() {
    return new FlightPair(resolverProvider.get(), offerProvider.get());
  }

  public static Factory<FlightPair> create(
      a_2<PairResolver> resolverProvider, a_2<PaymentDetailsManager> offerProvider) {
    return new FlightPairFactory(resolverProvider, offerProvider);
  }
}
