/*
 * Dagger factory that builds a new SignUpService from the SessionConfig provider's current value
 * on each get call; create simply wraps the provider.
 */
package com.lorvotix.logic.business.entity.signup.remote;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpServiceFactory implements Factory<SignUpService> {
    private final Provider<SessionConfig> requestFactoryProvider;

    public SignUpServiceFactory(Provider<SessionConfig> requestFactoryProvider) {  
        // The null check only runs when Java assertions are enabled.
        assert requestFactoryProvider != null;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public SignUpService get() {  
        return new SignUpService(requestFactoryProvider.get());
    }

    public static Factory<SignUpService> create(Provider<SessionConfig> requestFactoryProvider) {  
        return new SignUpServiceFactory(requestFactoryProvider);
    }
}
