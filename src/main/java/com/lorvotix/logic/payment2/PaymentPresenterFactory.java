/*
 * Dagger factory for PaymentPresenter. It holds providers for the validator, the payment flow, the
 * session storage and the network checker. Each get() asks all four providers for a value and
 * builds a new presenter from them in the constructor's argument order: validator, flow, session
 * storage, network checker. create() is a static wrapper around the constructor.
 */
package com.lorvotix.logic.payment2;

import javax.inject.Provider;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.checkout.payment.PaymentValidator;

import dagger.internal.Factory;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  private final Provider<PaymentValidator> paymentServiceProvider;

  private final Provider<PaymentFlow> flowProvider;

  private final Provider<SessionStorage> analyticsProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public PaymentPresenterFactory(
      Provider<PaymentValidator> paymentServiceProvider,
      Provider<PaymentFlow> flowProvider,
      Provider<SessionStorage> analyticsProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    // Each assert rejects a null provider only when assertions are enabled; with them off, a null
    // passes through until get() dereferences it.
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert flowProvider != null;
    this.flowProvider = flowProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert networkCheckerProvider != null;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public PaymentPresenter get() {
    return new PaymentPresenter(
        paymentServiceProvider.get(),
        flowProvider.get(),
        analyticsProvider.get(),
        networkCheckerProvider.get());
  }

  public static Factory<PaymentPresenter> create(
      Provider<PaymentValidator> paymentServiceProvider,
      Provider<PaymentFlow> flowProvider,
      Provider<SessionStorage> analyticsProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new PaymentPresenterFactory(
        paymentServiceProvider, flowProvider, analyticsProvider, networkCheckerProvider);
  }
}
