package com.lorvotix.logic.business.entity.offers;

import b.a.a_2;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;

/**
 * Builds a new OffersLoader on every get(), with the ItemsLoader the provider returns at that
 * call.
 */
public final class OffersLoaderFactory implements Factory<OffersLoader> {
  private final a_2<ItemsLoader> provider;

  public OffersLoaderFactory(a_2<ItemsLoader> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override public OffersLoader get() {
    return createLoader();
  }

  public OffersLoader createLoader() {
    return new OffersLoader(provider.get());
  }

  public static Factory<OffersLoader> create(a_2<ItemsLoader> provider) {
    return new OffersLoaderFactory(provider);
  }
}
