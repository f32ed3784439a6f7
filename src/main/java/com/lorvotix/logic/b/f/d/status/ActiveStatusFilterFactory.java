/*
 * Builds ActiveStatusFilter instances for Dagger from FilterFinder and CartController providers.
 * The asserts check for null providers only when assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.status;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveStatusFilterFactory implements Factory<ActiveStatusFilter> {
  private final Provider<FilterFinder> lookupProvider;

  private final Provider<CartController> listSourceProvider;

  public ActiveStatusFilterFactory(
      Provider<FilterFinder> lookupProvider, Provider<CartController> listSourceProvider) {
    assert lookupProvider != null;
    this.lookupProvider = lookupProvider;
    assert listSourceProvider != null;
    this.listSourceProvider = listSourceProvider;
  }

  /**
   * Draws from both providers on every call and returns a new ActiveStatusFilter.
   */
  @Override
  public ActiveStatusFilter get() {
    return new ActiveStatusFilter(lookupProvider.get(), listSourceProvider.get());
  }

  /**
   * Static helper that returns a new factory over the two providers.
   */
  public static Factory<ActiveStatusFilter> createFactory(
      Provider<FilterFinder> lookupProvider, Provider<CartController> listSourceProvider) {
    return new ActiveStatusFilterFactory(lookupProvider, listSourceProvider);
  }
}
