package com.lorvotix.logic.payment;

import b.a.a_2;
import dagger.internal.Factory;

/**
 * Builds a new PaymentPackRepository on each get(), around the PaymentPackStorage taken from the
 * field.
 */
public final class ApiConfigFactory implements Factory<PaymentPackRepository> {
  private final a_2<PaymentPackStorage> provider;

  public ApiConfigFactory(a_2<PaymentPackStorage> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public PaymentPackRepository get() {  
    return new PaymentPackRepository(provider.get());
  }

  public static Factory<PaymentPackRepository> create(a_2<PaymentPackStorage> provider) {  
    return new ApiConfigFactory(provider);
  }
}
