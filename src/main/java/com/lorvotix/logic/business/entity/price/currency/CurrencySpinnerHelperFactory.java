/*
 * Dagger-style factory creating a new CurrencySpinnerHelper on each get(), around the
 * PaymentCurrencies that the injected provider returns at that moment.
 */
package com.lorvotix.logic.business.entity.price.currency;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencySpinnerHelperFactory implements Factory<CurrencySpinnerHelper> {
  private final Provider<PaymentCurrencies> paymentCurrenciesProvider;

  public CurrencySpinnerHelperFactory(Provider<PaymentCurrencies> paymentCurrenciesProvider) {  
    // The null check is an assert, active only when Java assertions are enabled.
    assert paymentCurrenciesProvider != null;
    this.paymentCurrenciesProvider = paymentCurrenciesProvider;
  }

  @Override
  public CurrencySpinnerHelper get() {  
    return new CurrencySpinnerHelper(paymentCurrenciesProvider.get());  }

  public static Factory<CurrencySpinnerHelper> create(Provider<PaymentCurrencies> paymentCurrenciesProvider) {  
    return new CurrencySpinnerHelperFactory(paymentCurrenciesProvider);
  }
}
