/*
 * Dagger factory for ChildLimitPresenter that keeps providers for the FilterFinder, the
 * CartController and the SegmentIntReader. get delegates to newInstance, which reads all three
 * providers at call time and builds a new presenter, so no presenter is cached between calls.
 * create is the static wrapper around the constructor.
 */
package com.lorvotix.logic.ui.screen.presenter.limits;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.search4.SegmentIntReader;
import com.lorvotix.logic.cart.CartController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChildLimitPresenterFactory implements Factory<ChildLimitPresenter> {
  private final Provider<FilterFinder> repositoryProvider;

  private final Provider<CartController> serviceProvider;

  private final Provider<SegmentIntReader> settingsProvider;

  @Override
  public ChildLimitPresenter get() {
    return newInstance();
  }

  public ChildLimitPresenterFactory(
      Provider<FilterFinder> repositoryProvider,
      Provider<CartController> serviceProvider,
      Provider<SegmentIntReader> settingsProvider) {
    // Each assert runs only with assertions enabled, so without them a null provider is stored and
    // fails at newInstance.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public ChildLimitPresenter newInstance() {
    // The argument order matches the presenter constructor: finder, cart, reader.
    return new ChildLimitPresenter(
        repositoryProvider.get(), serviceProvider.get(), settingsProvider.get());
  }

  public static Factory<ChildLimitPresenter> create(
      Provider<FilterFinder> repositoryProvider,
      Provider<CartController> serviceProvider,
      Provider<SegmentIntReader> settingsProvider) {
    return new ChildLimitPresenterFactory(repositoryProvider, serviceProvider, settingsProvider);
  }
}
