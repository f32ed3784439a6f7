/*
 * Dagger Factory that produces a new BookingPresenter on each get() call. It pulls a
 * RatePriceCalculator and a PriceFormatter from their providers and hands them to
 * BookingModule.providePresenter, which adds the module's view.
 */
package com.lorvotix.logic.business.entity.quote.booking;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.RatePriceCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModuleFactory implements Factory<BookingPresenter> {
  private final BookingModule module;
  private final Provider<RatePriceCalculator> sourceProvider;
  private final Provider<PriceFormatter> formatterProvider;

  @Override
  public BookingPresenter get() {
    return createPresenter();
  }

  public BookingModuleFactory(
      BookingModule module,
      Provider<RatePriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider) {  
    // The null checks here exist only as asserts, so they take effect only when JVM assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public BookingPresenter createPresenter() {    
    // A null result from providePresenter becomes a NullPointerException carrying this message,
    // and the providers are asked again on each call.
    return Preconditions.checkNotNull(
        module.providePresenter(
              sourceProvider.get(), 
              formatterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingPresenter> create(
      BookingModule module,
      Provider<RatePriceCalculator> sourceProvider,
      Provider<PriceFormatter> formatterProvider) {   
    return new BookingModuleFactory(module, sourceProvider, formatterProvider);
  }
}
