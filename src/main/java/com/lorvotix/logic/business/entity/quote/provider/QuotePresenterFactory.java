/*
 * Dagger Factory that creates a new SeatPricePresenter on every get(), passing it the QuoteBuilder
 * that the builder provider returns at that moment.
 */
package com.lorvotix.logic.business.entity.quote.provider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuotePresenterFactory implements Factory<SeatPricePresenter> {
  private final Provider<QuoteBuilder> builderProvider;

  @Override
  public SeatPricePresenter get() {
    return createPresenter();
  }

  public QuotePresenterFactory(
      Provider<QuoteBuilder> builderProvider) {  
    // The assert guards against a null provider only when JVM assertions are enabled.
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  public SeatPricePresenter createPresenter() {    
    return new SeatPricePresenter(
            builderProvider.get());
  }

  public static Factory<SeatPricePresenter> create(
      Provider<QuoteBuilder> builderProvider) {   
    return new QuotePresenterFactory(builderProvider);
  }
}
