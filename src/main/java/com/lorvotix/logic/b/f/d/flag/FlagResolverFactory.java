/*
 * Builds FlagResolver instances for Dagger around a FilterFinder from the given provider. It
 * asserts the provider is non-null when assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.flag;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagResolverFactory implements Factory<FlagResolver> {
  private final Provider<FilterFinder> lookupProvider;

  public FlagResolverFactory(Provider<FilterFinder> lookupProvider) {
    assert lookupProvider != null;
    this.lookupProvider = lookupProvider;
  }

  /**
   * Returns a new FlagResolver on every call.
   */
  @Override
  public FlagResolver get() {
    return new FlagResolver(lookupProvider.get());
  }

  /**
   * Wraps the provider in a new factory.
   */
  public static Factory<FlagResolver> createFactory(Provider<FilterFinder> lookupProvider) {
    return new FlagResolverFactory(lookupProvider);
  }
}
