/*
 * Builds a new FareFamilyPresenter on each get call. It pulls the payment details manager and fare
 * family repository from their providers at that moment, so a provider that returns fresh
 * instances gives each presenter its own. create is a static shortcut for the constructor.
 */
package com.lorvotix.logic.features.farefamily;

import javax.inject.Provider;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

public final class FareFamilyPresenterFactory implements Factory<FareFamilyPresenter> {
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider;
  private final Provider<FareFamilyRepository> fareFamilyRepositoryProvider;

  public FareFamilyPresenterFactory(
      Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
      Provider<FareFamilyRepository> fareFamilyRepositoryProvider) {
    // These null checks are Java asserts and run only when assertions are enabled; otherwise a
    // null provider fails later, in get.
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;
    assert fareFamilyRepositoryProvider != null;
    this.fareFamilyRepositoryProvider = fareFamilyRepositoryProvider;
  }

  @Override
  public FareFamilyPresenter get() {
    return new FareFamilyPresenter(
        paymentDetailsManagerProvider.get(), fareFamilyRepositoryProvider.get());
  }

  public static Factory<FareFamilyPresenter> create(
      Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
      Provider<FareFamilyRepository> fareFamilyRepositoryProvider) {
    return new FareFamilyPresenterFactory(paymentDetailsManagerProvider, fareFamilyRepositoryProvider);
  }
}
