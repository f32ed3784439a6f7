package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.currency.CisCurrencyChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PriceFormatter on each get() from the selection store and CIS currency checker
 * providers. The non-null asserts only run when assertions are enabled.
 */
public final class PriceFormatterFactory implements Factory<PriceFormatter> {
  private final Provider<AviaSelectionStore> aviaSelectionStoreProvider;
  private final Provider<CisCurrencyChecker> cisCurrencyCheckerProvider; 
  
  public PriceFormatterFactory(Provider<AviaSelectionStore> aviaSelectionStoreProvider,
                               Provider<CisCurrencyChecker> cisCurrencyCheckerProvider)  {  
    assert aviaSelectionStoreProvider != null;
    this.aviaSelectionStoreProvider = aviaSelectionStoreProvider;  
    assert cisCurrencyCheckerProvider != null;
    this.cisCurrencyCheckerProvider = cisCurrencyCheckerProvider;
  }

  @Override
  public PriceFormatter get() {  
    return new PriceFormatter(aviaSelectionStoreProvider.get(), cisCurrencyCheckerProvider.get());
  }

  public static Factory<PriceFormatter> create(Provider<AviaSelectionStore> aviaSelectionStoreProvider,
                                               Provider<CisCurrencyChecker> cisCurrencyCheckerProvider) {  
    return new PriceFormatterFactory(aviaSelectionStoreProvider, cisCurrencyCheckerProvider);
  }
}
