/*
 * Dagger factory that combines a TakenSeatCollector and a ChildSeatCollector into a new
 * CombinedSeatCollector on each get call.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FareSearchServiceFactory implements Factory<CombinedSeatCollector> {
  /**
   * Provides the TakenSeatCollector, whatever the field name suggests.
   */
  private final Provider<TakenSeatCollector> fareCalculatorProvider;

  /**
   * Provides the ChildSeatCollector; DefaultSettingsFactory builds that type without dependencies.
   */
  private final Provider<ChildSeatCollector> defaultSettingsProvider;

  public FareSearchServiceFactory(Provider<TakenSeatCollector> fareCalculatorProvider, Provider<ChildSeatCollector> defaultSettingsProvider) {
    assert fareCalculatorProvider != null;
    this.fareCalculatorProvider = fareCalculatorProvider;
    assert defaultSettingsProvider != null;
    this.defaultSettingsProvider = defaultSettingsProvider;
  }

  @Override
  public CombinedSeatCollector get() {
    // Arguments follow constructor order, taken collector first and child collector second.
    return new CombinedSeatCollector(fareCalculatorProvider.get(), defaultSettingsProvider.get());
  }

  public static Factory<CombinedSeatCollector> create(Provider<TakenSeatCollector> fareCalculatorProvider, Provider<ChildSeatCollector> defaultSettingsProvider) {
    return new FareSearchServiceFactory(fareCalculatorProvider, defaultSettingsProvider);
  }
}
