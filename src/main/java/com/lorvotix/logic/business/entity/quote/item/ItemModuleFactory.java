/*
 * Dagger Factory that creates a new ItemPresenter on every get(). It draws a FeePriceCalculator
 * and a PriceFormatter from their providers and hands them to ItemModule.providePresenter.
 */
package com.lorvotix.logic.business.entity.quote.item;

import com.lorvotix.logic.business.entity.price.FeePriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemModuleFactory implements Factory<ItemPresenter> {
  private final ItemModule module;
  private final Provider<FeePriceCalculator> sourceProvider;
  private final Provider<PriceFormatter> formatterProvider;

  @Override
  public ItemPresenter get() {
    return createPresenter();
  }

  public ItemModuleFactory(
      ItemModule module,
      Provider<FeePriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider) {  
    // Null arguments are caught here only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public ItemPresenter createPresenter() {    
    // A null result from providePresenter throws NullPointerException with this message. The
    // providers are queried anew on each call, so whether the same instances come back depends on
    // the providers.
    return Preconditions.checkNotNull(
        module.providePresenter(
              sourceProvider.get(), 
              formatterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that simply calls the constructor.
   */
  public static Factory<ItemPresenter> create(
      ItemModule module,
      Provider<FeePriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider) {   
    return new ItemModuleFactory(module, sourceProvider, formatterProvider);
  }
}
