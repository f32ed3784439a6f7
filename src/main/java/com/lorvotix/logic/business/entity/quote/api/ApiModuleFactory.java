/*
 * Dagger Factory that builds an ApiPresenter on each get(). It pulls a PaymentDetailsManager and a
 * PriceFormatter from their providers and passes them to ApiModule.providePresenter, which adds
 * the module's view. The static create method is the usual way to obtain one.
 */
package com.lorvotix.logic.business.entity.quote.api;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModuleFactory implements Factory<ApiPresenter> {
  private final ApiModule module;
  private final Provider<PaymentDetailsManager> apiProviderProvider;
  private final Provider<PriceFormatter> formatterProvider;

  @Override
  public ApiPresenter get() {
    return createPresenter();
  }

  public ApiModuleFactory(
      ApiModule module,
      Provider<PaymentDetailsManager> apiProviderProvider,
      Provider<PriceFormatter> formatterProvider) {  
    // These asserts run only when JVM assertions are enabled, so otherwise a null argument goes
    // unnoticed until get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public ApiPresenter createPresenter() {    
    // The providers are queried again on every call, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
              apiProviderProvider.get(), 
              formatterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiPresenter> create(
      ApiModule module,
      Provider<PaymentDetailsManager> apiProviderProvider,
      Provider<PriceFormatter> formatterProvider) {   
    return new ApiModuleFactory(module, apiProviderProvider, formatterProvider);
  }
}
