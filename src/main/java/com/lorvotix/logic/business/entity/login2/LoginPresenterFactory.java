/*
 * Builds LoginPresenter instances for Dagger: the three providers are stored once, and each get
 * call pulls a NetworkChecker, LoginValidator and LoginFlow from them and passes them to the
 * presenter constructor in that order.
 */
package com.lorvotix.logic.business.entity.login2;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.login.LoginFlow;
import com.lorvotix.logic.business.entity.login.LoginValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<NetworkChecker> networkStatusProvider;
    private final Provider<LoginValidator> loginInteractorProvider;
    private final Provider<LoginFlow> registrationInteractorProvider;

    public LoginPresenterFactory(Provider<NetworkChecker> networkStatusProvider, Provider<LoginValidator> loginInteractorProvider, Provider<LoginFlow> registrationInteractorProvider) {  
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later at get.
        assert networkStatusProvider != null;
        this.networkStatusProvider = networkStatusProvider;
        assert loginInteractorProvider != null;
        this.loginInteractorProvider = loginInteractorProvider;
        assert registrationInteractorProvider != null;
        this.registrationInteractorProvider = registrationInteractorProvider;
    }

    @Override
    public LoginPresenter get() {  
        // A new presenter is built on each call; whether its dependencies are shared depends on
        // what the providers return.
        return new LoginPresenter(networkStatusProvider.get(), loginInteractorProvider.get(), registrationInteractorProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory without any further
     * checks.
     */
    public static Factory<LoginPresenter> create(Provider<NetworkChecker> networkStatusProvider, Provider<LoginValidator> loginInteractorProvider, Provider<LoginFlow> registrationInteractorProvider) {  
        return new LoginPresenterFactory(networkStatusProvider, loginInteractorProvider, registrationInteractorProvider);
    }
}
