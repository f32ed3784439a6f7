/*
 * Dagger module that holds the sign-in view from its constructor. Each time a presenter is
 * requested, it pairs that view with the injected ProfileSaveController in a new
 * SignInPresenterImpl.
 */
package com.lorvotix.logic.business.callbacks.signin;

import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInModule {
    private SignInContract.SignInView view;

    public SignInModule(SignInContract.SignInView view) {
        this.view = view;
    }

    @Provides
    SignInContract.SignInPresenter provideSignInPresenter(ProfileSaveController authService) {
        return new SignInPresenterImpl(authService, view);
    }
}
