/*
 * Dagger factory for LimitPresenter with providers for CartService, FilterFinder and
 * SegmentIntReader, in the presenter's constructor order. Every get or newInstance call reads each
 * provider once and builds a new presenter. create returns a factory that wraps the three
 * providers.
 */
package com.lorvotix.logic.ui.screen.presenter.limits;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.search4.SegmentIntReader;
import com.lorvotix.logic.cart.CartService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LimitPresenterFactory implements Factory<LimitPresenter> {
  private final Provider<CartService> serviceProvider;

  private final Provider<FilterFinder> repositoryProvider;

  private final Provider<SegmentIntReader> settingsProvider;

  @Override
  public LimitPresenter get() {
    return newInstance();
  }

  public LimitPresenterFactory(
      Provider<CartService> serviceProvider,
      Provider<FilterFinder> repositoryProvider,
      Provider<SegmentIntReader> settingsProvider) {
    // These asserts apply only with assertions enabled; otherwise a null provider is accepted here
    // and breaks newInstance later.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public LimitPresenter newInstance() {
    // Arguments must stay in cart, finder, reader order to match the LimitPresenter constructor.
    return new LimitPresenter(
        serviceProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static Factory<LimitPresenter> create(
      Provider<CartService> serviceProvider,
      Provider<FilterFinder> repositoryProvider,
      Provider<SegmentIntReader> settingsProvider) {
    return new LimitPresenterFactory(serviceProvider, repositoryProvider, settingsProvider);
  }
}
