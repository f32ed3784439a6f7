/*
 * Dagger-style factory producing a new PaymentCurrencies on each get(), so every call reads the
 * string-array resource again from the Application the provider supplies; create() only wraps the
 * constructor.
 */
package com.lorvotix.logic.business.entity.price.config;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCurrenciesFactory implements Factory<PaymentCurrencies> {
  private final Provider<Application> applicationProvider;

  public PaymentCurrenciesFactory(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentCurrencies get() {  
    return new PaymentCurrencies(applicationProvider.get());  }

  public static Factory<PaymentCurrencies> create(Provider<Application> applicationProvider) {  
    return new PaymentCurrenciesFactory(applicationProvider);
  }
}
