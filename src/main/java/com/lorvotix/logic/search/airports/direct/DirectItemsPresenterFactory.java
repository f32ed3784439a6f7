/*
 * Dagger factory for DirectItemsPresenter. The presenter's constructor is package-private, so this
 * factory in the same package builds it, giving each get call a new presenter around a resolver
 * from the provider.
 */
package com.lorvotix.logic.search.airports.direct;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DirectItemsPresenterFactory implements Factory<DirectItemsPresenter> {
  private final Provider<DirectRouteResolver> resolverProvider;

  @Override
  public DirectItemsPresenter get() {
    return createInstance();
  }

  public DirectItemsPresenterFactory(Provider<DirectRouteResolver> resolverProvider) {
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  public DirectItemsPresenter createInstance() {
    return new DirectItemsPresenter(resolverProvider.get());
  }

  public static Factory<DirectItemsPresenter> create(Provider<DirectRouteResolver> resolverProvider) {  
    return new DirectItemsPresenterFactory(resolverProvider);
  }
}
