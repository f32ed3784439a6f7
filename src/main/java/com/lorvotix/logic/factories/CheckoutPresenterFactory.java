/*
 * Dagger factory that wraps a PairSupplier from its provider in a new PairPresenter on each get
 * call.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutPresenterFactory implements Factory<PairPresenter> {
  private final Provider<PairSupplier> checkoutFlowProvider;

  public CheckoutPresenterFactory(Provider<PairSupplier> checkoutFlowProvider) {
    assert checkoutFlowProvider != null;
    // A null provider is caught here only when assertions are enabled.
    this.checkoutFlowProvider = checkoutFlowProvider;
  }

  @Override
  public PairPresenter get() {
    return new PairPresenter(checkoutFlowProvider.get());
  }

  public static Factory<PairPresenter> create(Provider<PairSupplier> checkoutFlowProvider) {
    return new CheckoutPresenterFactory(checkoutFlowProvider);
  }
}
