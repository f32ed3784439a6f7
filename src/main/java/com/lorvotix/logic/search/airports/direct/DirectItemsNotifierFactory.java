/*
 * Dagger factory that builds a new DirectItemsNotifier on every get, taking a loader from its
 * provider each time.
 */
package com.lorvotix.logic.search.airports.direct;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DirectItemsNotifierFactory implements Factory<DirectItemsNotifier> {
  private final Provider<DirectItemsLoader> loaderProvider;

  @Override
  public DirectItemsNotifier get() {
    return createInstance();
  }

  public DirectItemsNotifierFactory(Provider<DirectItemsLoader> loaderProvider) {
    // The assert guards only when assertions are enabled; otherwise a null provider fails in
    // createInstance.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public DirectItemsNotifier createInstance() {
    return new DirectItemsNotifier(loaderProvider.get());
  }

  public static Factory<DirectItemsNotifier> create(Provider<DirectItemsLoader> loaderProvider) {  
    return new DirectItemsNotifierFactory(loaderProvider);
  }
}
