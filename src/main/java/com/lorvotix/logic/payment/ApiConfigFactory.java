/*
 * Dagger factory that wraps a PaymentPackStorage from its provider in a new PaymentPackRepository
 * on each get call, so no repository is cached here.
 */
package com.lorvotix.logic.payment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiConfigFactory implements Factory<PaymentPackRepository> {
  private final Provider<PaymentPackStorage> provider;

  public ApiConfigFactory(Provider<PaymentPackStorage> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public PaymentPackRepository get() {  
    return new PaymentPackRepository(provider.get());
  }

  public static Factory<PaymentPackRepository> create(Provider<PaymentPackStorage> provider) {  
    return new ApiConfigFactory(provider);
  }
}
