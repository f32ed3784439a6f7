/*
 * Builds FlagLoader instances for Dagger from a SessionStorage provider and a FlagResolver
 * provider. The asserts reject null providers only when Java assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.flag;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagLoaderFactory implements Factory<FlagLoader> {
  private final Provider<SessionStorage> flagSourceProvider;

  private final Provider<FlagResolver> flagResolverProvider;

  public FlagLoaderFactory(
      Provider<SessionStorage> flagSourceProvider, Provider<FlagResolver> flagResolverProvider) {
    assert flagSourceProvider != null;
    this.flagSourceProvider = flagSourceProvider;
    assert flagResolverProvider != null;
    this.flagResolverProvider = flagResolverProvider;
  }

  /**
   * Asks both providers again on each call and returns a new FlagLoader, so any sharing depends on
   * the providers.
   */
  @Override
  public FlagLoader get() {
    return new FlagLoader(flagSourceProvider.get(), flagResolverProvider.get());
  }

  public static Factory<FlagLoader> createFactory(
      Provider<SessionStorage> flagSourceProvider, Provider<FlagResolver> flagResolverProvider) {
    return new FlagLoaderFactory(flagSourceProvider, flagResolverProvider);
  }
}
