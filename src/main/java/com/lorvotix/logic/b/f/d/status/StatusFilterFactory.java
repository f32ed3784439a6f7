/*
 * Builds StatusFilter instances for Dagger from CartService and FilterFinder providers. The
 * asserts reject null providers only when assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.status;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusFilterFactory implements Factory<StatusFilter> {
  private final Provider<CartService> listSourceProvider;

  private final Provider<FilterFinder> lookupProvider;

  public StatusFilterFactory(
      Provider<CartService> listSourceProvider, Provider<FilterFinder> lookupProvider) {
    assert listSourceProvider != null;
    this.listSourceProvider = listSourceProvider;
    assert lookupProvider != null;
    this.lookupProvider = lookupProvider;
  }

  /**
   * Each call pulls fresh values from both providers and returns a new StatusFilter.
   */
  @Override
  public StatusFilter get() {
    return new StatusFilter(listSourceProvider.get(), lookupProvider.get());
  }

  /**
   * Static helper that wraps the providers in a new factory.
   */
  public static Factory<StatusFilter> createFactory(
      Provider<CartService> listSourceProvider, Provider<FilterFinder> lookupProvider) {
    return new StatusFilterFactory(listSourceProvider, lookupProvider);
  }
}
