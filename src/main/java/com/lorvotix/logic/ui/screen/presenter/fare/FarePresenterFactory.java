/*
 * Dagger factory for FarePresenter that holds a FilterFinder provider and a CartService provider.
 * Each get or newInstance call asks both providers again and builds a new presenter. create wraps
 * the providers in a factory.
 */
package com.lorvotix.logic.ui.screen.presenter.fare;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FarePresenterFactory implements Factory<FarePresenter> {
  private final Provider<FilterFinder> repositoryProvider;

  private final Provider<CartService> serviceProvider;

  @Override
  public FarePresenter get() {
    return newInstance();
  }

  public FarePresenterFactory(
      Provider<FilterFinder> repositoryProvider, Provider<CartService> serviceProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider surfaces
    // only when newInstance calls it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public FarePresenter newInstance() {
    return new FarePresenter(repositoryProvider.get(), serviceProvider.get());
  }

  public static Factory<FarePresenter> create(
      Provider<FilterFinder> repositoryProvider, Provider<CartService> serviceProvider) {
    return new FarePresenterFactory(repositoryProvider, serviceProvider);
  }
}
