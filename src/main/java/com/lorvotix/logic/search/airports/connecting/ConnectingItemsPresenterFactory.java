/*
 * Dagger factory for ConnectingItemsPresenter. The presenter's constructor is package-private, so
 * this factory in the same package builds it, giving each get call a new presenter around a
 * resolver from the provider.
 */
package com.lorvotix.logic.search.airports.connecting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectingItemsPresenterFactory implements Factory<ConnectingItemsPresenter> {
  private final Provider<ConnectingRouteResolver> resolverProvider;

  @Override
  public ConnectingItemsPresenter get() {
    return createInstance();
  }

  public ConnectingItemsPresenterFactory(Provider<ConnectingRouteResolver> resolverProvider) {
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  public ConnectingItemsPresenter createInstance() {
    return new ConnectingItemsPresenter(resolverProvider.get());
  }

  public static Factory<ConnectingItemsPresenter> create(Provider<ConnectingRouteResolver> resolverProvider) {  
    return new ConnectingItemsPresenterFactory(resolverProvider);
  }
}
