/*
 * Dagger factory that takes a SessionStorage from its provider and passes it to
 * SessionModule.provideTokenSource each time get is called.
 */
package com.lorvotix.logic.business.entity.session.provider;

import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenSourceFactory implements Factory<TokenSource> {

    private final SessionModule module;
    private final Provider<SessionStorage> storageProvider;

    public TokenSourceFactory(SessionModule module, Provider<SessionStorage> storageProvider) {
        // These null checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    @Override
    public TokenSource get() {
        // Fails with this message if the module method returns null, because the provider method
        // is not marked nullable.
        return Preconditions.checkNotNull(
                module.provideTokenSource(storageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TokenSource> create(SessionModule module, Provider<SessionStorage> storageProvider) {
        return new TokenSourceFactory(module, storageProvider);
    }
}
