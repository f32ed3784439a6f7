/*
 * Dagger factory that builds a SeatPairSaver from a PaymentSaver provider, the type
 * PaymentGatewayFactory produces.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRouterFactory implements Factory<SeatPairSaver> {
  private final Provider<PaymentSaver> paymentGatewayProvider;

  public PaymentRouterFactory(Provider<PaymentSaver> paymentGatewayProvider) {
    assert paymentGatewayProvider != null;
    this.paymentGatewayProvider = paymentGatewayProvider;
  }

  @Override
  public SeatPairSaver get() {
    // The saver is fetched on each call.
    return new SeatPairSaver(paymentGatewayProvider.get());
  }

  public static Factory<SeatPairSaver> create(Provider<PaymentSaver> paymentGatewayProvider) {
    return new PaymentRouterFactory(paymentGatewayProvider);
  }
}
