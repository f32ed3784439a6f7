/*
 * Injection factory that builds a new ItemsLoader on each get, taking the SessionStorage from its
 * provider at that moment rather than at construction.
 */
package com.lorvotix.logic.business.entity.search2;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsLoaderFactory implements Factory<ItemsLoader> {
	private final Provider<SessionStorage> loaderProvider;

	public ItemsLoaderFactory(Provider<SessionStorage> loaderProvider) {
		// These assertions run only when the runtime enables them, so otherwise a null provider
		// passes here and fails later in get.
		assert loaderProvider != null;
		this.loaderProvider = loaderProvider;
	}

	@Override
	public ItemsLoader get() {
		return new ItemsLoader(loaderProvider.get());
	}

	public static Factory<ItemsLoader> create(Provider<SessionStorage> loaderProvider) {
		return new ItemsLoaderFactory(loaderProvider);
	}
}
