/*
 * Dagger factory that gets each ResultsLoader from ResultsLoaderModule, which contributes the
 * ResultsView, while the CartController and AviaStatsProvider come from providers on every get()
 * call.
 */
package com.lorvotix.logic.booking.finish;

import javax.inject.Provider;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsLoaderFactory implements Factory<ResultsLoader> {
  private final ResultsLoaderModule module;

  private final Provider<CartController> ticketSourceProvider;
  private final Provider<AviaStatsProvider> dataSourceProvider;

  public ResultsLoaderFactory(ResultsLoaderModule module, Provider<CartController> ticketSourceProvider, Provider<AviaStatsProvider> dataSourceProvider) {
    // These asserts run only under -ea; with assertions off, nulls are stored unchecked.
    assert module != null;
    this.module = module;
    assert ticketSourceProvider != null;
    this.ticketSourceProvider = ticketSourceProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResultsLoader get() {
    // Dagger's checkNotNull turns a null from provideLoader into a NullPointerException carrying
    // this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideLoader(ticketSourceProvider.get(), dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultsLoader> create(ResultsLoaderModule module, Provider<CartController> ticketSourceProvider, Provider<AviaStatsProvider> dataSourceProvider) {
    return new ResultsLoaderFactory(module, ticketSourceProvider, dataSourceProvider);
  }
}
