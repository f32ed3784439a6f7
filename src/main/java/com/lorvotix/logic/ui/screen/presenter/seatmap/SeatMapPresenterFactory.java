/*
 * Dagger factory for SeatMapPresenter that holds a SegmentValueReader provider and an
 * AviaSelectionStore provider. Because it sits in the same package, it can call the presenter's
 * package-private constructor. get and newInstance build a new presenter on each call, asking both
 * providers again, and create wraps both providers.
 */
package com.lorvotix.logic.ui.screen.presenter.seatmap;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.business.entity.search4.SegmentValueReader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeatMapPresenterFactory implements Factory<SeatMapPresenter> {
  private final Provider<SegmentValueReader> calculatorProvider;

  private final Provider<AviaSelectionStore> sourceProvider;

  @Override
  public SeatMapPresenter get() {
    return newInstance();
  }

  public SeatMapPresenterFactory(
      Provider<SegmentValueReader> calculatorProvider,
      Provider<AviaSelectionStore> sourceProvider) {
    // These null checks apply only when assertions are enabled.
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public SeatMapPresenter newInstance() {
    return new SeatMapPresenter(calculatorProvider.get(), sourceProvider.get());
  }

  public static Factory<SeatMapPresenter> create(
      Provider<SegmentValueReader> calculatorProvider,
      Provider<AviaSelectionStore> sourceProvider) {
    return new SeatMapPresenterFactory(calculatorProvider, sourceProvider);
  }
}
