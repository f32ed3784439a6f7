/*
 * Builds FlagPresenter instances for Dagger from CartService and FlagResolver providers. The
 * asserts guard against null providers only when assertions are enabled.
 */
package com.lorvotix.logic.b.f.d.flag;

import com.lorvotix.logic.cart.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagPresenterFactory implements Factory<FlagPresenter> {
  private final Provider<CartService> listSourceProvider;

  private final Provider<FlagResolver> flagResolverProvider;

  public FlagPresenterFactory(
      Provider<CartService> listSourceProvider, Provider<FlagResolver> flagResolverProvider) {
    assert listSourceProvider != null;
    this.listSourceProvider = listSourceProvider;
    assert flagResolverProvider != null;
    this.flagResolverProvider = flagResolverProvider;
  }

  /**
   * Queries the providers on every get, so each call yields a separate FlagPresenter.
   */
  @Override
  public FlagPresenter get() {
    return new FlagPresenter(listSourceProvider.get(), flagResolverProvider.get());
  }

  /**
   * Static helper that returns a new factory on each call.
   */
  public static Factory<FlagPresenter> createFactory(
      Provider<CartService> listSourceProvider, Provider<FlagResolver> flagResolverProvider) {
    return new FlagPresenterFactory(listSourceProvider, flagResolverProvider);
  }
}
