/*
 * Dagger factory for FilterChain that calls FilterModule.provideFilterChain with an OfferInfo from
 * its provider on every get(), so each call builds a new chain. The asserts reject null
 * constructor arguments only when assertions are enabled, and a null chain from the module throws
 * a NullPointerException.
 */
package com.lorvotix.logic.business.entity.tickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lorvotix.api.contracts.OfferInfo;

public final class FilterModuleFactory implements Factory<FilterChain> {
  private final FilterModule module;
  private final Provider<OfferInfo> configProvider;

  public FilterModuleFactory(FilterModule module, Provider<OfferInfo> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public FilterChain get() {
    return Preconditions.checkNotNull(
        module.provideFilterChain(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterChain> create(FilterModule module, Provider<OfferInfo> configProvider) {
    return new FilterModuleFactory(module, configProvider);
  }
}
