/*
 * Dagger factory for ConnectingRouteResolver. It keeps providers for the cart controller, the
 * filter finder and the fallback loader, and pulls one value from each per build. Every get or
 * createInstance call returns a new resolver, and create simply wraps the constructor.
 */
package com.lorvotix.logic.search.airports.connecting;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectingRouteResolverFactory implements Factory<ConnectingRouteResolver> {
  private final Provider<CartController> repositoryProvider;
  private final Provider<FilterFinder> resolverProvider;
  private final Provider<ConnectingItemsLoader> fallbackProvider;

  @Override
  public ConnectingRouteResolver get() {
    return createInstance();
  }

  public ConnectingRouteResolverFactory(
      Provider<CartController> repositoryProvider, 
      Provider<FilterFinder> resolverProvider, 
      Provider<ConnectingItemsLoader> fallbackProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored, and the
    // failure shows up as a NullPointerException when createInstance calls it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert fallbackProvider != null;
    this.fallbackProvider = fallbackProvider;
  }

  public ConnectingRouteResolver createInstance() {
    return new ConnectingRouteResolver(repositoryProvider.get(), resolverProvider.get(), fallbackProvider.get());
  }

  public static Factory<ConnectingRouteResolver> create(
      Provider<CartController> repositoryProvider, 
      Provider<FilterFinder> resolverProvider, 
      Provider<ConnectingItemsLoader> fallbackProvider) {  
    return new ConnectingRouteResolverFactory(repositoryProvider, resolverProvider, fallbackProvider);
  }
}
