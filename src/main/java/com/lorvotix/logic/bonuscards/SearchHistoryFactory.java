/*
 * Builds a TransactionsPresenter from a LoyaltyRequest taken from its provider on each newInstance
 * call; get delegates there, and create wraps a provider in a new factory.
 */
package com.lorvotix.logic.bonuscards;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchHistoryFactory implements Factory {
  private final Provider<LoyaltyRequest> stateProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchHistoryFactory(Provider<LoyaltyRequest> stateProvider) {
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public TransactionsPresenter newInstance() {
    return new TransactionsPresenter(
        stateProvider.get());
  }

  public static Factory<TransactionsPresenter> create(Provider<LoyaltyRequest> stateProvider) {
    return new SearchHistoryFactory(stateProvider);
  }
}
