/*
 * Dagger factory for SignUpPresenter: it keeps providers for the connectivity checker, validator
 * and interactor, and each get call draws one value from each and passes them to the presenter
 * constructor in that order.
 */
package com.lorvotix.logic.business.entity.signup.presentation;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.signup.SignUpInteractor;
import com.lorvotix.logic.business.entity.signup.SignUpValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
    private final Provider<NetworkChecker> connectivityProvider;
    private final Provider<SignUpValidator> validatorProvider;
    private final Provider<SignUpInteractor> interactorProvider;

    public SignUpPresenterFactory(Provider<NetworkChecker> connectivityProvider, Provider<SignUpValidator> validatorProvider, Provider<SignUpInteractor> interactorProvider) {  
        // Checked only when Java assertions are enabled.
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert validatorProvider != null;
        this.validatorProvider = validatorProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SignUpPresenter get() {  
        // Returns a new presenter on each call; its view stays unset until setView is called on
        // it.
        return new SignUpPresenter(connectivityProvider.get(), validatorProvider.get(), interactorProvider.get());
    }

    /**
     * Static creator that wraps the three providers in a new factory.
     */
    public static Factory<SignUpPresenter> create(Provider<NetworkChecker> connectivityProvider, Provider<SignUpValidator> validatorProvider, Provider<SignUpInteractor> interactorProvider) {  
        return new SignUpPresenterFactory(connectivityProvider, validatorProvider, interactorProvider);
    }
}
