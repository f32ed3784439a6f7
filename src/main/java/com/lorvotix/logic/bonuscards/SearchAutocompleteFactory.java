/*
 * Builds a SavedCardsProvider around the BonusesRepository from its provider, fetching it anew for
 * each newInstance call; get delegates to newInstance.
 */
package com.lorvotix.logic.bonuscards;

import com.lorvotix.logic.bonuses.BonusesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAutocompleteFactory implements Factory {
  private final Provider<BonusesRepository> contextProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchAutocompleteFactory(Provider<BonusesRepository> contextProvider) {
    // This null check applies only with assertions enabled; without them a null provider fails at
    // the first newInstance call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SavedCardsProvider newInstance() {
    return new SavedCardsProvider(
        contextProvider.get());
  }

  public static Factory<SavedCardsProvider> create(Provider<BonusesRepository> contextProvider) {
    return new SearchAutocompleteFactory(contextProvider);
  }
}
