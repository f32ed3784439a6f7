/*
 * Dagger factory for ResultsSource. It holds providers for the cart controller, the filter finder
 * and the loader, and get() takes one value from each to build a new source on every call. The
 * static create method and the constructor produce the same factory.
 */
package com.lorvotix.logic.flight.results.primary;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

public final class ResultsSourceFactory implements Factory<ResultsSource> {
  private final Provider<CartController> repositoryProvider;

  private final Provider<FilterFinder> finderProvider;

  private final Provider<AirportLoader> loaderProvider;

  public ResultsSourceFactory(
      Provider<CartController> repositoryProvider,
      Provider<FilterFinder> finderProvider,
      Provider<AirportLoader> loaderProvider) {
    // These null checks apply only when the JVM runs with assertions enabled; without them, a null
    // provider fails later inside get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert finderProvider != null;
    this.finderProvider = finderProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ResultsSource get() {
    return new ResultsSource(repositoryProvider.get(), finderProvider.get(), loaderProvider.get());
  }

  public static Factory<ResultsSource> create(
      Provider<CartController> repositoryProvider,
      Provider<FilterFinder> finderProvider,
      Provider<AirportLoader> loaderProvider) {
    return new ResultsSourceFactory(repositoryProvider, finderProvider, loaderProvider);
  }
}
