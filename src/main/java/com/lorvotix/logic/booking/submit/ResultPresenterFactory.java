/*
 * Dagger factory that builds a new ResultPresenter on each get(), passing the CartService and
 * AviaStatsProvider its providers return at that time; the presenter has no view until setView.
 */
package com.lorvotix.logic.booking.submit;

import javax.inject.Provider;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;

import dagger.internal.Factory;

public final class ResultPresenterFactory implements Factory<ResultPresenter> {
  private final Provider<CartService> repositoryProvider;
  private final Provider<AviaStatsProvider> dataSourceProvider;

  public ResultPresenterFactory(Provider<CartService> repositoryProvider, Provider<AviaStatsProvider> dataSourceProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResultPresenter get() {
    // The repository comes first and the stats provider second, matching the constructor.
    return new ResultPresenter(repositoryProvider.get(), dataSourceProvider.get());
  }

  public static Factory<ResultPresenter> create(Provider<CartService> repositoryProvider, Provider<AviaStatsProvider> dataSourceProvider) {
    return new ResultPresenterFactory(repositoryProvider, dataSourceProvider);
  }
}
