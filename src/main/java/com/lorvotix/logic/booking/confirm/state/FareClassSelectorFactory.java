/*
 * Dagger factory building a new FareClassSelector per get() from the CurrencyProvider and
 * AviaSelectionStore providers; the selector starts with no listener, which onSelect tolerates.
 */
package com.lorvotix.logic.booking.confirm.state;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

import dagger.internal.Factory;

public final class FareClassSelectorFactory implements Factory<FareClassSelector> {
  private final Provider<CurrencyProvider> airlineSourceProvider;
  private final Provider<AviaSelectionStore> fareSourceProvider;

  public FareClassSelectorFactory(Provider<CurrencyProvider> airlineSourceProvider, Provider<AviaSelectionStore> fareSourceProvider) {
    // Asserts only take effect when the JVM runs with assertions enabled.
    assert airlineSourceProvider != null;
    this.airlineSourceProvider = airlineSourceProvider;
    assert fareSourceProvider != null;
    this.fareSourceProvider = fareSourceProvider;
  }

  @Override
  public FareClassSelector get() {
    // Currency provider first, selection store second, as the constructor expects.
    return new FareClassSelector(airlineSourceProvider.get(), fareSourceProvider.get());
  }

  public static Factory<FareClassSelector> create(Provider<CurrencyProvider> airlineSourceProvider, Provider<AviaSelectionStore> fareSourceProvider) {
    return new FareClassSelectorFactory(airlineSourceProvider, fareSourceProvider);
  }
}
