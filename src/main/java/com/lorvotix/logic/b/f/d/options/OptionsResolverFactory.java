/*
 * Builds OptionsResolver instances for Dagger from CartController and FilterFinder providers. The
 * asserts reject null providers only when Java assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.options;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsResolverFactory implements Factory<OptionsResolver> {
  private final Provider<CartController> flagSourceProvider;

  private final Provider<FilterFinder> lookupProvider;

  public OptionsResolverFactory(
      Provider<CartController> flagSourceProvider, Provider<FilterFinder> lookupProvider) {
    assert flagSourceProvider != null;
    this.flagSourceProvider = flagSourceProvider;
    assert lookupProvider != null;
    this.lookupProvider = lookupProvider;
  }

  /**
   * Asks both providers again on every call, yielding a new resolver each time.
   */
  @Override
  public OptionsResolver get() {
    return new OptionsResolver(flagSourceProvider.get(), lookupProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<OptionsResolver> createFactory(
      Provider<CartController> flagSourceProvider, Provider<FilterFinder> lookupProvider) {
    return new OptionsResolverFactory(flagSourceProvider, lookupProvider);
  }
}
