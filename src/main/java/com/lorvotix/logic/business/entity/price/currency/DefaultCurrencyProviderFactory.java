/*
 * Dagger-style factory that builds a new DefaultCurrencyProvider on each get(), handing it the
 * PaymentCurrencies obtained from the provider at that moment; create() is a static shortcut for
 * the constructor.
 */
package com.lorvotix.logic.business.entity.price.currency;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCurrencyProviderFactory implements Factory<DefaultCurrencyProvider> {
  private final Provider<PaymentCurrencies> paymentCurrenciesProvider;

  public DefaultCurrencyProviderFactory(Provider<PaymentCurrencies> paymentCurrenciesProvider) {  
    // This assert is skipped unless Java assertions are enabled, so a null provider would instead
    // fail in get().
    assert paymentCurrenciesProvider != null;
    this.paymentCurrenciesProvider = paymentCurrenciesProvider;
  }

  @Override
  public DefaultCurrencyProvider get() {  
    return new DefaultCurrencyProvider(paymentCurrenciesProvider.get());  }

  public static Factory<DefaultCurrencyProvider> create(Provider<PaymentCurrencies> paymentCurrenciesProvider) {  
    return new DefaultCurrencyProviderFactory(paymentCurrenciesProvider);
  }
}
