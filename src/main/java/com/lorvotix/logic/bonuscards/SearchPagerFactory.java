/*
 * Builds a RegistrationPresenter from a FormValidator and a LoyaltyRequest, both pulled from
 * providers stored at construction each time newInstance runs; get delegates to newInstance.
 */
package com.lorvotix.logic.bonuscards;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPagerFactory implements Factory {
  private final Provider<FormValidator> pageLoaderProvider;

  private final Provider<LoyaltyRequest> stateProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchPagerFactory(
      Provider<FormValidator> pageLoaderProvider,
      Provider<LoyaltyRequest> stateProvider) {
    // These asserts guard against null providers only when assertions are enabled at run time;
    // otherwise the null surfaces as an exception inside newInstance.
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public RegistrationPresenter newInstance() {
    return new RegistrationPresenter(
        pageLoaderProvider.get(),
        stateProvider.get());
  }

  public static Factory<RegistrationPresenter> create(
      Provider<FormValidator> pageLoaderProvider,
      Provider<LoyaltyRequest> stateProvider) {
    return new SearchPagerFactory(pageLoaderProvider, stateProvider);
  }
}
