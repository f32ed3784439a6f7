/*
 * Dagger factory for SecondaryResultsSource, with providers for the cart controller, the filter
 * finder and the secondary loader. get() takes one value from each and builds a new source on
 * every call. The static create method is a shortcut to the constructor.
 */
package com.lorvotix.logic.flight.results.secondary;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

public final class SecondaryResultsSourceFactory implements Factory<SecondaryResultsSource> {
  private final Provider<CartController> repositoryProvider;

  private final Provider<FilterFinder> finderProvider;

  private final Provider<SecondaryAirportLoader> loaderProvider;

  public SecondaryResultsSourceFactory(Provider<CartController> repositoryProvider,
      Provider<FilterFinder> finderProvider, Provider<SecondaryAirportLoader> loaderProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider is kept and fails
    // later inside get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert finderProvider != null;
    this.finderProvider = finderProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public SecondaryResultsSource get() {
    return new SecondaryResultsSource(repositoryProvider.get(), finderProvider.get(), loaderProvider.get());
  }

  public static Factory<SecondaryResultsSource> create(
      Provider<CartController> repositoryProvider,
      Provider<FilterFinder> finderProvider,
      Provider<SecondaryAirportLoader> loaderProvider) {
    return new SecondaryResultsSourceFactory(repositoryProvider, finderProvider, loaderProvider);
  }
}
