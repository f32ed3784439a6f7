/*
 * Dagger factory that assembles a PaymentFlow from a PaymentSystemSelector provider and a
 * PaymentProcessor provider. get() resolves both providers each time it is called and returns a
 * new flow; create() is a static shorthand for the constructor.
 */
package com.lorvotix.logic.payment2;

import javax.inject.Provider;

import com.lorvotix.logic.payment.avia.lookup.PaymentSystemSelector;

import dagger.internal.Factory;

public final class PaymentFlowFactory implements Factory<PaymentFlow> {
  private final Provider<PaymentSystemSelector> serviceProvider;

  private final Provider<PaymentProcessor> processorProvider;

  public PaymentFlowFactory(
      Provider<PaymentSystemSelector> serviceProvider,
      Provider<PaymentProcessor> processorProvider) {
    // The asserts check the providers for null only when the JVM runs with assertions enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert processorProvider != null;
    this.processorProvider = processorProvider;
  }

  @Override
  public PaymentFlow get() {
    return new PaymentFlow(serviceProvider.get(), processorProvider.get());
  }

  public static Factory<PaymentFlow> create(
      Provider<PaymentSystemSelector> serviceProvider,
      Provider<PaymentProcessor> processorProvider) {
    return new PaymentFlowFactory(serviceProvider, processorProvider);
  }
}
