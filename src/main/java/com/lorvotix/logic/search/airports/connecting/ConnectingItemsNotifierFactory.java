/*
 * Dagger factory that builds a new ConnectingItemsNotifier on every get, taking a loader from its
 * provider each time.
 */
package com.lorvotix.logic.search.airports.connecting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectingItemsNotifierFactory implements Factory<ConnectingItemsNotifier> {
  private final Provider<ConnectingItemsLoader> loaderProvider;

  @Override
  public ConnectingItemsNotifier get() {
    return createInstance();
  }

  public ConnectingItemsNotifierFactory(Provider<ConnectingItemsLoader> loaderProvider) {
    // The assert guards only when assertions are enabled; otherwise a null provider fails in
    // createInstance.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public ConnectingItemsNotifier createInstance() {
    return new ConnectingItemsNotifier(loaderProvider.get());
  }

  public static Factory<ConnectingItemsNotifier> create(Provider<ConnectingItemsLoader> loaderProvider) {  
    return new ConnectingItemsNotifierFactory(loaderProvider);
  }
}
