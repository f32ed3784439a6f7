/*
 * Dagger factory creating a new IndexFinder per get(); because the finder reads the currency list
 * in its constructor, the list it searches is the one current when get() runs.
 */
package com.lorvotix.logic.booking.confirm.build;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

import dagger.internal.Factory;

public final class IndexFinderFactory implements Factory<IndexFinder> {
  private final Provider<AviaSelectionStore> sourceSelectionProvider;
  private final Provider<CurrencyProvider> optionsProvider;

  public IndexFinderFactory(Provider<AviaSelectionStore> sourceSelectionProvider, Provider<CurrencyProvider> optionsProvider) {
    // These asserts reject null providers only when assertions are enabled.
    assert sourceSelectionProvider != null;
    this.sourceSelectionProvider = sourceSelectionProvider;
    assert optionsProvider != null;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public IndexFinder get() {
    // The options provider is the CurrencyProvider that supplies the array.
    return new IndexFinder(sourceSelectionProvider.get(), optionsProvider.get());
  }

  public static Factory<IndexFinder> create(Provider<AviaSelectionStore> sourceSelectionProvider, Provider<CurrencyProvider> optionsProvider) {
    return new IndexFinderFactory(sourceSelectionProvider, optionsProvider);
  }
}
