/*
 * Dagger factory that builds a PricingInteractor from a session storage and a price loader, each
 * drawn anew from its provider on every provide or get call; create only wraps the constructor.
 */
package com.lorvotix.logic.business.entity.avia.pricing;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;

public final class PricingInteractorFactory implements Factory {
    private final javax.inject.Provider<SessionStorage> repositoryProvider;
    private final javax.inject.Provider<PriceLoader> loaderProvider;

    public PricingInteractorFactory(javax.inject.Provider<SessionStorage> repositoryProvider, javax.inject.Provider<PriceLoader> loaderProvider) {
        // These asserts take effect only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public PricingInteractor provide() {
        return new PricingInteractor(repositoryProvider.get(), loaderProvider.get());
    }

    public static Factory<PricingInteractor> create(javax.inject.Provider<SessionStorage> repositoryProvider, javax.inject.Provider<PriceLoader> loaderProvider) {
        return new PricingInteractorFactory(repositoryProvider, loaderProvider);
    }
}
