/*
 * Dagger factory that builds a new CardsLoader on every get(), pulling the session config and
 * token storage from their providers at that moment.
 */
package com.lorvotix.logic.payment.avia.checkout;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

public final class CardsLoaderFactory implements Factory<CardsLoader> {
    private final Provider<SessionConfig> userDataProvider;

    private final Provider<TokenStorage> authKeyProvider;

    public CardsLoaderFactory(Provider<SessionConfig> userDataProvider, Provider<TokenStorage> authKeyProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider
        // fails later, in get().
        assert userDataProvider != null;
        this.userDataProvider = userDataProvider;
        assert authKeyProvider != null;
        this.authKeyProvider = authKeyProvider;
    }

    @Override
    public CardsLoader get() {
        return new CardsLoader(userDataProvider.get(), authKeyProvider.get());
    }

    public static Factory<CardsLoader> create(Provider<SessionConfig> userDataProvider, Provider<TokenStorage> authKeyProvider) {
        return new CardsLoaderFactory(userDataProvider, authKeyProvider);
    }
}
