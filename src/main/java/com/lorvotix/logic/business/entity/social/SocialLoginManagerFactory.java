/*
 * Dagger factory that assembles a SocialLoginManager on each get call from the SocialLoginClient
 * and UserProfileStorage its providers return. Whether those instances are shared depends on the
 * providers passed in.
 */
package com.lorvotix.logic.business.entity.social;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;

public final class SocialLoginManagerFactory implements Factory<SocialLoginManager> {

    private final Provider<SocialLoginClient> clientProvider;
    private final Provider<UserProfileStorage> userStoreProvider;

    public SocialLoginManagerFactory(Provider<SocialLoginClient> clientProvider, Provider<UserProfileStorage> userStoreProvider) {
        // These checks run only when assertions are enabled, so a null provider otherwise fails
        // later in get.
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public SocialLoginManager get() {
        return new SocialLoginManager(clientProvider.get(), userStoreProvider.get());
    }

    public static Factory<SocialLoginManager> create(
            Provider<SocialLoginClient> clientProvider, Provider<UserProfileStorage> userStoreProvider) {
        return new SocialLoginManagerFactory(clientProvider, userStoreProvider);
    }

}
