/*
 * Dagger Factory that builds a new FarePresenter on each get(), using a ServicePriceCalculator and
 * a PriceFormatter drawn from their providers. Construction is delegated to
 * FareModule.providePresenter.
 */
package com.lorvotix.logic.business.entity.quote.fare;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.ServicePriceCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareModuleFactory implements Factory<FarePresenter> {
  private final FareModule module;
  private final Provider<ServicePriceCalculator> sourceProvider;
  private final Provider<PriceFormatter> formatterProvider;

  @Override
  public FarePresenter get() {
    return createPresenter();
  }

  public FareModuleFactory(
      FareModule module,
      Provider<ServicePriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider) {  
    // The asserts are the only null checks here, and they run only when JVM assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public FarePresenter createPresenter() {    
    // Each call fetches fresh values from the providers, and a null presenter from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
              sourceProvider.get(), 
              formatterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<FarePresenter> create(
      FareModule module,
      Provider<ServicePriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider) {   
    return new FareModuleFactory(module, sourceProvider, formatterProvider);
  }
}
