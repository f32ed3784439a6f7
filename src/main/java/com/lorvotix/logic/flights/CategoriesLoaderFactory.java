/*
 * Dagger factory that builds a new CategoriesLoader on every get call. It uses the current session
 * config, token storage and payment details manager from its three providers and caches nothing
 * between calls.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final  class CategoriesLoaderFactory implements dagger.internal.Factory<CategoriesLoader>{
  private final Provider<SessionConfig> sessionProvider;
  private final Provider<TokenStorage> accountProvider;
  private final Provider<PaymentDetailsManager> locatorProvider;

  public CategoriesLoaderFactory(Provider<SessionConfig> sessionProvider, Provider<TokenStorage> accountProvider, Provider<PaymentDetailsManager> locatorProvider) {  
    // Null providers are caught here only with JVM assertions enabled; otherwise they show up as a
    // NullPointerException in get.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert locatorProvider != null;
    this.locatorProvider = locatorProvider;
  }

  @Override public com.lorvotix.logic.flights.CategoriesLoader get() {  
    return new com.lorvotix.logic.flights.CategoriesLoader(
        sessionProvider.get(), accountProvider.get(), locatorProvider.get()
    );
  }

  /**
   * Static creation helper; it returns a new factory rather than a shared instance, because each
   * factory holds its own providers.
   */
  public static dagger.internal.Factory<com.lorvotix.logic.flights.CategoriesLoader> create(Provider<SessionConfig> sessionProvider, Provider<TokenStorage> accountProvider, Provider<PaymentDetailsManager> locatorProvider) { 
    return new CategoriesLoaderFactory(sessionProvider, accountProvider, locatorProvider);
  }
}
