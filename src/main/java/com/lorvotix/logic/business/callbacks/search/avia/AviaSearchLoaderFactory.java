/*
 * Dagger factory that calls AviaSearchModule.provideAviaSearchLoader with one SortingRuleRepo and
 * one OffersLoader from its providers on each get(). As that module is written, each call yields a
 * new AviaSearchLoaderImpl.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import com.lorvotix.logic.business.entity.offers.OffersLoader;
import com.lorvotix.logic.business.entity.sorting.repo.SortingRuleRepo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AviaSearchLoaderFactory
    implements Factory<AviaContract.AviaSearchLoader> {
  private final AviaSearchModule module;
  private final Provider<SortingRuleRepo> processorProvider;
  private final Provider<OffersLoader> dataSourceProvider;

  public AviaSearchLoaderFactory(
      AviaSearchModule module,
      Provider<SortingRuleRepo> processorProvider,
      Provider<OffersLoader> dataSourceProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null argument is stored and
    // fails at get().
    assert module != null;
    this.module = module;
    assert processorProvider != null;
    this.processorProvider = processorProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AviaContract.AviaSearchLoader get() {
    // A null returned by the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideAviaSearchLoader(
            processorProvider.get(), dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AviaContract.AviaSearchLoader> create(
      AviaSearchModule module,
      Provider<SortingRuleRepo> processorProvider,
      Provider<OffersLoader> dataSourceProvider) {
    return new AviaSearchLoaderFactory(module, processorProvider, dataSourceProvider);
  }
}
