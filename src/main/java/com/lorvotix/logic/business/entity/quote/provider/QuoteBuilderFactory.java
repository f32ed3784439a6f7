/*
 * Dagger Factory that constructs a new QuoteBuilder on every get() from a PaymentDetailsManager, a
 * PriceFormatter and a DefaultCurrencyProvider, each drawn from its provider in that order. No
 * module is involved, so the builder is created directly with new.
 */
package com.lorvotix.logic.business.entity.quote.provider;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuoteBuilderFactory implements Factory<QuoteBuilder> {
  private final Provider<PaymentDetailsManager> apiProvider;
  private final Provider<PriceFormatter> formatterProvider;
  /**
   * Despite its name, this supplies the DefaultCurrencyProvider that is passed as QuoteBuilder's
   * third argument.
   */
  private final Provider<DefaultCurrencyProvider> presenterProvider;

  @Override
  public QuoteBuilder get() {
    return createBuilder();
  }

  public QuoteBuilderFactory(
      Provider<PaymentDetailsManager> apiProvider,
      Provider<PriceFormatter> formatterProvider,
      Provider<DefaultCurrencyProvider> presenterProvider) {  
    // The null checks are asserts only, so they are active only when JVM assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public QuoteBuilder createBuilder() {    
    // No null check is needed on the result, because new never returns null.
    return new QuoteBuilder(
            apiProvider.get(), 
            formatterProvider.get(), 
            presenterProvider.get());
  }

  public static Factory<QuoteBuilder> create(
      Provider<PaymentDetailsManager> apiProvider,
      Provider<PriceFormatter> formatterProvider,
      Provider<DefaultCurrencyProvider> presenterProvider) {   
    return new QuoteBuilderFactory(apiProvider, formatterProvider, presenterProvider);
  }
}
