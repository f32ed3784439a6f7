/*
 * Provider that wraps a SearchController from its provider in a new LocalStorage on each get or
 * createCalculator call.
 */
package com.lorvotix.logic.business.entity.search4;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SummaryCalculatorFactory implements Factory<LocalStorage> {
  private final Provider<SearchController> provider;

  public SummaryCalculatorFactory(Provider<SearchController> provider) {
    // This is enforced only with assertions on; otherwise a null provider fails in
    // createCalculator.
    assert provider != null;
    this.provider = provider;
  }

  @Override public LocalStorage get() {
    return createCalculator();
  }

  public LocalStorage createCalculator() {
    return new LocalStorage(provider.get());
  }

  public static Factory<LocalStorage> create(Provider<SearchController> provider) {
    return new SummaryCalculatorFactory(provider);
  }
}
