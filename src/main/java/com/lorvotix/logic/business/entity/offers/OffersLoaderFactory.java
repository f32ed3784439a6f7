/*
 * Dagger provider that builds an OffersLoader from an ItemsLoader provider; get and createLoader
 * both construct a new loader on each call.
 */
package com.lorvotix.logic.business.entity.offers;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;

public final class OffersLoaderFactory implements Factory<OffersLoader> {
  private final Provider<ItemsLoader> provider;

  public OffersLoaderFactory(Provider<ItemsLoader> provider) {
    // This check runs only when the JVM has assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override public OffersLoader get() {
    return createLoader();
  }

  public OffersLoader createLoader() {
    return new OffersLoader(provider.get());
  }

  public static Factory<OffersLoader> create(Provider<ItemsLoader> provider) {
    return new OffersLoaderFactory(provider);
  }
}
