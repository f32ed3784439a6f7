/*
 * Dagger factory for ChildHourRangePresenter that holds a FilterFinder provider and a
 * CartController provider. get delegates to newInstance, which asks both providers again and
 * constructs a new presenter each time. create is the static way to build the factory.
 */
package com.lorvotix.logic.ui.screen.presenter.hours;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChildHourRangePresenterFactory implements Factory<ChildHourRangePresenter> {
  private final Provider<FilterFinder> repositoryProvider;

  private final Provider<CartController> serviceProvider;

  @Override
  public ChildHourRangePresenter get() {
    return newInstance();
  }

  public ChildHourRangePresenterFactory(
      Provider<FilterFinder> repositoryProvider, Provider<CartController> serviceProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public ChildHourRangePresenter newInstance() {
    // Arguments follow the presenter's constructor order: finder first, cart second.
    return new ChildHourRangePresenter(repositoryProvider.get(), serviceProvider.get());
  }

  public static Factory<ChildHourRangePresenter> create(
      Provider<FilterFinder> repositoryProvider, Provider<CartController> serviceProvider) {
    return new ChildHourRangePresenterFactory(repositoryProvider, serviceProvider);
  }
}
