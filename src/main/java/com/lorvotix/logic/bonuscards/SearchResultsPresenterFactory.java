/*
 * Builds an AddCardPresenter from a LoyaltyRequest and a BonusesRepository, fetching both from
 * their providers for every newInstance call; get delegates to newInstance, and create simply
 * calls the constructor.
 */
package com.lorvotix.logic.bonuscards;

import com.lorvotix.logic.bonuses.BonusesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchResultsPresenterFactory implements Factory {
  private final Provider<LoyaltyRequest> stateProvider;

  private final Provider<BonusesRepository> contextProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchResultsPresenterFactory(
      Provider<LoyaltyRequest> stateProvider,
      Provider<BonusesRepository> contextProvider) {
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public AddCardPresenter newInstance() {
    // The request is fetched before the repository, matching the constructor's parameter order.
    return new AddCardPresenter(
        stateProvider.get(),
        contextProvider.get());
  }

  public static Factory<AddCardPresenter> create(
      Provider<LoyaltyRequest> stateProvider,
      Provider<BonusesRepository> contextProvider) {
    return new SearchResultsPresenterFactory(stateProvider, contextProvider);
  }
}
