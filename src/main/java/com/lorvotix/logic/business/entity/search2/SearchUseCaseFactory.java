/*
 * Injection factory for SearchUseCase. Each get asks both providers for an instance and wires them
 * into a new use case, so whether the loader and the syncer are shared depends on how the
 * providers are scoped.
 */
package com.lorvotix.logic.business.entity.search2;

import com.lorvotix.logic.business.entity.airline.AirlineSyncer;
import com.lorvotix.logic.business.entity.search.recommendation.RecommendationLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCaseFactory implements Factory<SearchUseCase> {
	private final Provider<RecommendationLoader> searcherProvider;
	private final Provider<AirlineSyncer> sessionProvider;

	public SearchUseCaseFactory(Provider<RecommendationLoader> searcherProvider,
			Provider<AirlineSyncer> sessionProvider) {
		// These null checks are assertions and take effect only when assertions are enabled.
		assert searcherProvider != null;
		this.searcherProvider = searcherProvider;
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public SearchUseCase get() {
		// The argument order must match the constructor: the searcher first, then the syncer.
		return new SearchUseCase(searcherProvider.get(), sessionProvider.get());
	}

	public static Factory<SearchUseCase> create(Provider<RecommendationLoader> searcherProvider,
			Provider<AirlineSyncer> sessionProvider) {
		return new SearchUseCaseFactory(searcherProvider, sessionProvider);
	}
}
