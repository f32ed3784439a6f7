/*
 * Dagger factory that builds a ChildFarePresenter from a FilterFinder provider and a
 * CartController provider. get and newInstance both build a new presenter, asking each provider
 * again at that moment. create is the static entry point that wraps the two providers.
 */
package com.lorvotix.logic.ui.screen.presenter.fare;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChildFarePresenterFactory implements Factory<ChildFarePresenter> {
  private final Provider<FilterFinder> repositoryProvider;

  private final Provider<CartController> serviceProvider;

  @Override
  public ChildFarePresenter get() {
    return newInstance();
  }

  public ChildFarePresenterFactory(
      Provider<FilterFinder> repositoryProvider, Provider<CartController> serviceProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
    // later inside newInstance.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public ChildFarePresenter newInstance() {
    return new ChildFarePresenter(repositoryProvider.get(), serviceProvider.get());
  }

  public static Factory<ChildFarePresenter> create(
      Provider<FilterFinder> repositoryProvider, Provider<CartController> serviceProvider) {
    return new ChildFarePresenterFactory(repositoryProvider, serviceProvider);
  }
}
