/*
 * Builds a FormValidator around a CardNumberValidator fetched from its provider on each
 * newInstance call, with get delegating to newInstance and create constructing the factory.
 */
package com.lorvotix.logic.bonuscards;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPageLoaderFactory implements Factory {
  private final Provider<CardNumberValidator> apiProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchPageLoaderFactory(Provider<CardNumberValidator> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public FormValidator newInstance() {
    return new FormValidator(
        apiProvider.get());
  }

  public static Factory<FormValidator> create(Provider<CardNumberValidator> apiProvider) {
    return new SearchPageLoaderFactory(apiProvider);
  }
}
