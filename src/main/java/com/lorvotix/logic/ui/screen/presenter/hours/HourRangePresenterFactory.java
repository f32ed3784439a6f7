/*
 * Dagger factory for HourRangePresenter with a CartService provider and a FilterFinder provider,
 * kept in the presenter's constructor order. Each get or newInstance call reads both providers and
 * returns a new presenter. create wraps them into a factory.
 */
package com.lorvotix.logic.ui.screen.presenter.hours;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HourRangePresenterFactory implements Factory<HourRangePresenter> {
  private final Provider<CartService> serviceProvider;

  private final Provider<FilterFinder> repositoryProvider;

  @Override
  public HourRangePresenter get() {
    return newInstance();
  }

  public HourRangePresenterFactory(
      Provider<CartService> serviceProvider, Provider<FilterFinder> repositoryProvider) {
    // These null checks hold only with assertions enabled; otherwise a null provider fails at its
    // first get call.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public HourRangePresenter newInstance() {
    return new HourRangePresenter(serviceProvider.get(), repositoryProvider.get());
  }

  public static Factory<HourRangePresenter> create(
      Provider<CartService> serviceProvider, Provider<FilterFinder> repositoryProvider) {
    return new HourRangePresenterFactory(serviceProvider, repositoryProvider);
  }
}
