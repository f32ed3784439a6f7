/*
 * Dagger factory that creates a PaymentSaver per get call around the PaymentDetailsManager its
 * provider supplies.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentGatewayFactory implements Factory<PaymentSaver> {
  private final Provider<com.lorvotix.logic.payment.PaymentDetailsManager> dependencyProvider;

  public PaymentGatewayFactory(Provider<com.lorvotix.logic.payment.PaymentDetailsManager> dependencyProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get.
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PaymentSaver get() {
    return new PaymentSaver(dependencyProvider.get());
  }

  public static Factory<PaymentSaver> create(Provider<com.lorvotix.logic.payment.PaymentDetailsManager> dependencyProvider) {
    return new PaymentGatewayFactory(dependencyProvider);
  }
}
