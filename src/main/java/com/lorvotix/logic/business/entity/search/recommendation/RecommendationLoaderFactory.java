package com.lorvotix.logic.business.entity.search.recommendation;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new loader bound to the session config the provider supplies at that time.
 */
public final class RecommendationLoaderFactory implements Factory<RecommendationLoader> {
	private final Provider<SessionConfig> clientProvider;

	public RecommendationLoaderFactory(Provider<SessionConfig> clientProvider) {
		// This null check runs only when assertions are enabled.
		assert clientProvider != null;
		this.clientProvider = clientProvider;
	}

	@Override
	public RecommendationLoader get() {
		return new RecommendationLoader(clientProvider.get());
	}

	public static Factory<RecommendationLoader> create(Provider<SessionConfig> clientProvider) {
		return new RecommendationLoaderFactory(clientProvider);
	}
}
