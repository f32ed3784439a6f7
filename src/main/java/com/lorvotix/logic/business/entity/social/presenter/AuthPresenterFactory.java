/*
 * Dagger factory that builds a new AuthPresenter on each get, asking both providers for fresh
 * values every time. The static create only wraps the providers, and the instance create does the
 * construction.
 */
package com.lorvotix.logic.business.entity.social.presenter;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.social.SocialLoginManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthPresenterFactory implements Factory {
    private final Provider<NetworkChecker> networkCheckerProvider;
    private final Provider<SocialLoginManager> repositoryProvider;

    @Override
    public Object get() {
        return create();
    }

    public AuthPresenterFactory(Provider<NetworkChecker> networkCheckerProvider, Provider<SocialLoginManager> repositoryProvider) {
        // Assertions run only when the JVM enables them, so otherwise a null provider fails later,
        // inside create.
        assert networkCheckerProvider != null;
        this.networkCheckerProvider = networkCheckerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public AuthPresenter create() {
        // Nothing is cached, so each call returns a distinct presenter.
        return new AuthPresenter(networkCheckerProvider.get(), repositoryProvider.get());
    }

    public static Factory<AuthPresenter> create(Provider<NetworkChecker> networkCheckerProvider, Provider<SocialLoginManager> repositoryProvider) {
        return new AuthPresenterFactory(networkCheckerProvider, repositoryProvider);
    }
};
