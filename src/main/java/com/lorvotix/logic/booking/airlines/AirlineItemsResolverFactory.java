/*
 * Dagger factory that creates a new AirlineItemsResolver on each get(), pulling the
 * CartController, FilterFinder and fallback AirlineItemsFetcher from their providers at call time,
 * so each resolver gets whatever those providers return at that moment.
 */
package com.lorvotix.logic.booking.airlines;

import javax.inject.Provider;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;

import dagger.internal.Factory;

public final class AirlineItemsResolverFactory implements Factory<AirlineItemsResolver> {
  private final Provider<CartController> apiProvider;
  private final Provider<FilterFinder> filterProvider;
  private final Provider<AirlineItemsFetcher> fallbackProvider;

  public AirlineItemsResolverFactory(Provider<CartController> apiProvider, Provider<FilterFinder> filterProvider, Provider<AirlineItemsFetcher> fallbackProvider) {
    // Asserts run only under -ea; without it a null provider surfaces as a NullPointerException in
    // get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert fallbackProvider != null;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public AirlineItemsResolver get() {
    // Arguments follow the constructor order: controller, finder, fallback fetcher.
    return new AirlineItemsResolver(apiProvider.get(), filterProvider.get(), fallbackProvider.get());
  }

  public static Factory<AirlineItemsResolver> create(Provider<CartController> apiProvider, Provider<FilterFinder> filterProvider, Provider<AirlineItemsFetcher> fallbackProvider) {
    return new AirlineItemsResolverFactory(apiProvider, filterProvider, fallbackProvider);
  }
}
