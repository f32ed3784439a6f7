/*
 * Builds PriceCalculator instances from seven injected providers, following Dagger's Factory
 * contract. The constructor only stores the providers. Each get() call asks every provider for an
 * object, in constructor-argument order, and wraps the results in a new PriceCalculator, so
 * whether collaborators are shared depends on how the providers are scoped.
 */
package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger;
import com.lorvotix.logic.business.entity.quote.provider.QuoteBuilder;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCalculatorFactory implements Factory<PriceCalculator> {
  private final Provider<PaymentDetailsManager> flightPricesProvider;
  private final Provider<ServicePriceCalculator> servicePricesProvider;
  private final Provider<RatePriceCalculator> insurancePricesProvider;
  private final Provider<TotalPriceCalculator> taxPricesProvider;
  private final Provider<QuoteBuilder> feesProvider;
  private final Provider<TotalMerger> mergerProvider;
  private final Provider<FeePriceCalculator> discountsProvider;

  public PriceCalculatorFactory(Provider<PaymentDetailsManager> flightPricesProvider, Provider<ServicePriceCalculator> servicePricesProvider, Provider<RatePriceCalculator> insurancePricesProvider, Provider<TotalPriceCalculator> taxPricesProvider, Provider<QuoteBuilder> feesProvider, Provider<TotalMerger> mergerProvider, Provider<FeePriceCalculator> discountsProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at the first get().
    assert flightPricesProvider != null;
    this.flightPricesProvider = flightPricesProvider;
    assert servicePricesProvider != null;
    this.servicePricesProvider = servicePricesProvider;
    assert insurancePricesProvider != null;
    this.insurancePricesProvider = insurancePricesProvider;
    assert taxPricesProvider != null;
    this.taxPricesProvider = taxPricesProvider;
    assert feesProvider != null;
    this.feesProvider = feesProvider;
    assert mergerProvider != null;
    this.mergerProvider = mergerProvider;
    assert discountsProvider != null;
    this.discountsProvider = discountsProvider;
  }

  @Override
  public PriceCalculator get() {  
    // Returns a new calculator on every call; each parameter has a distinct type, so a reordered
    // PriceCalculator constructor surfaces as a compile error here.
    return new PriceCalculator(flightPricesProvider.get(), servicePricesProvider.get(), insurancePricesProvider.get(), taxPricesProvider.get(), feesProvider.get(), mergerProvider.get(), discountsProvider.get());  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<PriceCalculator>.
   */
  public static Factory<PriceCalculator> create(Provider<PaymentDetailsManager> flightPricesProvider, Provider<ServicePriceCalculator> servicePricesProvider, Provider<RatePriceCalculator> insurancePricesProvider, Provider<TotalPriceCalculator> taxPricesProvider, Provider<QuoteBuilder> feesProvider, Provider<TotalMerger> mergerProvider, Provider<FeePriceCalculator> discountsProvider) {  
    return new PriceCalculatorFactory(flightPricesProvider, servicePricesProvider, insurancePricesProvider, taxPricesProvider, feesProvider, mergerProvider, discountsProvider);
  }
}
