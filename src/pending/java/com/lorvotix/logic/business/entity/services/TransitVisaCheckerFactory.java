package com.lorvotix.logic.business.entity.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitVisaCheckerFactory implements Factory<TransitVisaChecker> {
  private final Provider<TransferCountryCollector> collectorProvider;
  private final Provider<TransitVisaRule> ruleProvider;

  public TransitVisaCheckerFactory(Provider<TransferCountryCollector> collectorProvider,
      Provider<TransitVisaRule> ruleProvider) {
    assert collectorProvider != null;
    this.collectorProvider = collectorProvider;
    assert ruleProvider != null;
    this.ruleProvider = ruleProvider;
  }

  @Override
  public TransitVisaChecker get() {
    return new TransitVisaChecker(collectorProvider.get(), ruleProvider.get());
  }

  public static Factory<TransitVisaChecker> create(Provider<TransferCountryCollector> collectorProvider,
      Provider<TransitVisaRule> ruleProvider) {
    return new TransitVisaCheckerFactory(collectorProvider, ruleProvider);
  }
}
