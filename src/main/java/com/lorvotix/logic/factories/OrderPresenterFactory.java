/*
 * Dagger factory that wraps a SeatGroupLoader from its provider in a new SeatGroupPresenter on
 * each get call.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<SeatGroupPresenter> {
  private final Provider<SeatGroupLoader> orderCoordinatorProvider;

  public OrderPresenterFactory(Provider<SeatGroupLoader> orderCoordinatorProvider) {
    assert orderCoordinatorProvider != null;
    this.orderCoordinatorProvider = orderCoordinatorProvider;
  }

  @Override
  public SeatGroupPresenter get() {
    // The loader is requested anew per call, so presenters share one only if the provider returns
    // the same instance.
    return new SeatGroupPresenter(orderCoordinatorProvider.get());
  }

  public static Factory<SeatGroupPresenter> create(Provider<SeatGroupLoader> orderCoordinatorProvider) {
    return new OrderPresenterFactory(orderCoordinatorProvider);
  }
}
