/*
 * Dagger factory that builds a new CurrencyProvider on each get(), taking the Application from its
 * provider at that moment rather than when the factory is made.
 */
package com.lorvotix.logic.business.entity.currency;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyProviderFactory implements Factory<CurrencyProvider> {
  private final Provider<Application> applicationProvider;

  public CurrencyProviderFactory(Provider<Application> applicationProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrencyProvider get() {  
    return new CurrencyProvider(applicationProvider.get());
  }

  public static Factory<CurrencyProvider> create(Provider<Application> applicationProvider) {  
    return new CurrencyProviderFactory(applicationProvider);
  }
}
