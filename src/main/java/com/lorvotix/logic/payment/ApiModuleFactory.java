/*
 * Dagger factory for OfferInfo. Each get call takes a PaymentDetailsManager from the provider and
 * returns the payment details that ApiModule reads from it.
 */
package com.lorvotix.logic.payment;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ua.lorvotix.api.contracts.OfferInfo;

public final class ApiModuleFactory implements Factory<OfferInfo> {
  private final ApiModule module;
  private final Provider<PaymentDetailsManager> provider;

  public ApiModuleFactory(ApiModule module, Provider<PaymentDetailsManager> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public OfferInfo get() {  
    // provideApi is not marked nullable, so a null from getPaymentDetails becomes a
    // NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferInfo> create(ApiModule module, Provider<PaymentDetailsManager> provider) {  
    return new ApiModuleFactory(module, provider);
  }
}
