/*
 * Dagger factory for DirectRouteResolver. It keeps providers for the cart controller, the filter
 * finder and the fallback loader, and pulls one value from each per build. Every get or
 * createInstance call returns a new resolver, and create simply wraps the constructor.
 */
package com.lorvotix.logic.search.airports.direct;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DirectRouteResolverFactory implements Factory<DirectRouteResolver> {
  private final Provider<CartController> repositoryProvider;
  private final Provider<FilterFinder> resolverProvider;
  private final Provider<DirectItemsLoader> fallbackProvider;

  @Override
  public DirectRouteResolver get() {
    return createInstance();
  }

  public DirectRouteResolverFactory(
      Provider<CartController> repositoryProvider, 
      Provider<FilterFinder> resolverProvider, 
      Provider<DirectItemsLoader> fallbackProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored, and the
    // failure shows up as a NullPointerException when createInstance calls it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert fallbackProvider != null;
    this.fallbackProvider = fallbackProvider;
  }

  public DirectRouteResolver createInstance() {
    return new DirectRouteResolver(repositoryProvider.get(), resolverProvider.get(), fallbackProvider.get());
  }

  public static Factory<DirectRouteResolver> create(
      Provider<CartController> repositoryProvider, 
      Provider<FilterFinder> resolverProvider, 
      Provider<DirectItemsLoader> fallbackProvider) {  
    return new DirectRouteResolverFactory(repositoryProvider, resolverProvider, fallbackProvider);
  }
}
