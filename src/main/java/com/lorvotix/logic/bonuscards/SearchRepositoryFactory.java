/*
 * Builds a CardNumberChecker around a CardNumberValidator obtained from its provider on every
 * newInstance call; get returns the same result through newInstance, and create builds the
 * factory.
 */
package com.lorvotix.logic.bonuscards;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory {
  private final Provider<CardNumberValidator> searchApiProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchRepositoryFactory(Provider<CardNumberValidator> searchApiProvider) {
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
  }

  public CardNumberChecker newInstance() {
    return new CardNumberChecker(
        searchApiProvider.get());
  }

  public static Factory<CardNumberChecker> create(Provider<CardNumberValidator> searchApiProvider) {
    return new SearchRepositoryFactory(searchApiProvider);
  }
}
