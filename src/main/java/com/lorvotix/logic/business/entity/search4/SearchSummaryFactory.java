/*
 * Provider that builds a SearchController from three providers: session storage, the search use
 * case and the search history store.
 */
package com.lorvotix.logic.business.entity.search4;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.search2.SearchUseCase;
import com.lorvotix.logic.business.entity.search.SearchHistoryStore;

public final class SearchSummaryFactory implements Factory<SearchController> {
  private final Provider<SessionStorage> sessionProvider;

  private final Provider<SearchUseCase> resultsProvider;

  private final Provider<SearchHistoryStore> pricingProvider;

  public SearchSummaryFactory(
      Provider<SessionStorage> sessionProvider,
      Provider<SearchUseCase> resultsProvider,
      Provider<SearchHistoryStore> pricingProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert resultsProvider != null;
    this.resultsProvider = resultsProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
  }

  @Override public SearchController get() {
    return createSummary();
  }

  /**
   * A new SearchController is built on every call, and each provider is asked for its value at
   * that moment; whether those values are shared across calls depends on how the providers are
   * scoped.
   */
  public SearchController createSummary() {
    return new SearchController(
        sessionProvider.get(),
        resultsProvider.get(),
        pricingProvider.get()
    );
  }

  /**
   * Arguments must come in session, results, pricing order to match the constructor; the three
   * types differ, so a swap fails to compile.
   */
  public static Factory<SearchController> create(
      Provider<SessionStorage> sessionProvider,
      Provider<SearchUseCase> resultsProvider,
      Provider<SearchHistoryStore> pricingProvider) {
    return new SearchSummaryFactory(
        sessionProvider, resultsProvider, pricingProvider);
  }
}
