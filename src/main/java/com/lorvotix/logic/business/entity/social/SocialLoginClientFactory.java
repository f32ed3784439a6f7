/*
 * Dagger factory that creates a new SocialLoginClient from the provided SessionConfig on each get
 * call, and create is a static shortcut to the constructor.
 */
package com.lorvotix.logic.business.entity.social;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.request.SessionConfig;

public final class SocialLoginClientFactory implements Factory<SocialLoginClient> {

    private final Provider<SessionConfig> clientProvider;

    public SocialLoginClientFactory(Provider<SessionConfig> clientProvider) {
        // The non-null check runs only with assertions enabled.
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public SocialLoginClient get() {
        return new SocialLoginClient(clientProvider.get());
    }

    public static Factory<SocialLoginClient> create(
            Provider<SessionConfig> clientProvider) {
        return new SocialLoginClientFactory(clientProvider);
    }

}
