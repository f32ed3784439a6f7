/*
 * Builds OptionsLoader instances for Dagger from an OptionsResolver provider. The assert rejects a
 * null provider only when assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.options;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsLoaderFactory implements Factory<OptionsLoader> {
  private final Provider<OptionsResolver> resolverProvider;

  public OptionsLoaderFactory(Provider<OptionsResolver> resolverProvider) {
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Each call fetches a resolver from the provider and builds a new loader.
   */
  @Override
  public OptionsLoader get() {
    return new OptionsLoader(resolverProvider.get());
  }

  public static Factory<OptionsLoader> createFactory(Provider<OptionsResolver> resolverProvider) {
    return new OptionsLoaderFactory(resolverProvider);
  }
}
