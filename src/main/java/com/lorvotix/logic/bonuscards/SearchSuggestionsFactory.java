/*
 * Builds a DeleteCardPresenter from a LoyaltyRequest and a BonusesRepository, each fetched from
 * its provider on every newInstance call; get delegates to newInstance, and create wraps the two
 * providers in a new factory.
 */
package com.lorvotix.logic.bonuscards;

import com.lorvotix.logic.bonuses.BonusesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchSuggestionsFactory implements Factory {
  private final Provider<LoyaltyRequest> stateProvider;

  private final Provider<BonusesRepository> contextProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchSuggestionsFactory(
      Provider<LoyaltyRequest> stateProvider,
      Provider<BonusesRepository> contextProvider) {
    // The null asserts take effect only with assertions enabled; without them a null provider
    // fails when newInstance calls it.
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public DeleteCardPresenter newInstance() {
    return new DeleteCardPresenter(
        stateProvider.get(),
        contextProvider.get());
  }

  public static Factory<DeleteCardPresenter> create(
      Provider<LoyaltyRequest> stateProvider,
      Provider<BonusesRepository> contextProvider) {
    return new SearchSuggestionsFactory(stateProvider, contextProvider);
  }
}
