/*
 * Dagger factory for SignUpInteractor: it holds a SignUpService provider and a UserProfileStorage
 * provider and builds a new interactor from their current values on each get call.
 */
package com.lorvotix.logic.business.entity.signup;

import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.business.entity.signup.remote.SignUpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInteractorFactory implements Factory<SignUpInteractor> {
    private final Provider<SignUpService> signUpServiceProvider;
    private final Provider<UserProfileStorage> userStoreProvider;

    public SignUpInteractorFactory(Provider<SignUpService> signUpServiceProvider, Provider<UserProfileStorage> userStoreProvider) {  
        // These checks are assertions only; with assertions disabled, a null provider is kept and
        // fails on the first get.
        assert signUpServiceProvider != null;
        this.signUpServiceProvider = signUpServiceProvider;
        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public SignUpInteractor get() {  
        return new SignUpInteractor(signUpServiceProvider.get(), userStoreProvider.get());
    }

    /**
     * Static creator that adds nothing beyond wrapping the two providers in a new factory.
     */
    public static Factory<SignUpInteractor> create(Provider<SignUpService> signUpServiceProvider, Provider<UserProfileStorage> userStoreProvider) {  
        return new SignUpInteractorFactory(signUpServiceProvider, userStoreProvider);
    }
}
