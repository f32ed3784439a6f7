/*
 * Dagger Factory that builds a new CurrencyPresenter on every get(). It draws a
 * TotalPriceCalculator, a PriceFormatter and a PriceLookup from their providers, in that order,
 * and passes them to CurrencyModule.providePresenter, which supplies the view. Use create to
 * obtain an instance.
 */
package com.lorvotix.logic.business.entity.quote.currency;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.TotalPriceCalculator;
import com.lorvotix.logic.price.PriceLookup;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyModuleFactory implements Factory<CurrencyPresenter> {
  private final CurrencyModule module;
  private final Provider<TotalPriceCalculator> sourceProvider;
  private final Provider<PriceFormatter> formatterProvider;
  /**
   * Supplies the PriceLookup that is passed in as the presenter's tracker argument.
   */
  private final Provider<PriceLookup> trackerProvider;

  @Override
  public CurrencyPresenter get() {
    return createPresenter();
  }

  public CurrencyModuleFactory(
      CurrencyModule module,
      Provider<TotalPriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider,
      Provider<PriceLookup> trackerProvider) {  
    // These checks are asserts, so without JVM assertions enabled a null provider is only
    // discovered when get() dereferences it.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public CurrencyPresenter createPresenter() {    
    // If the module returns a null presenter, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePresenter(
              sourceProvider.get(), 
              formatterProvider.get(), 
              trackerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrencyPresenter> create(
      CurrencyModule module,
      Provider<TotalPriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider,
      Provider<PriceLookup> trackerProvider) {   
    return new CurrencyModuleFactory(module, sourceProvider, formatterProvider, trackerProvider);
  }
}
