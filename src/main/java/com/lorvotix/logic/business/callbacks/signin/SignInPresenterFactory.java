/*
 * Dagger factory that asks SignInModule for a presenter on each get(), using one
 * ProfileSaveController from its provider. checkNotNull turns a null result from the module into a
 * NullPointerException with the given message.
 */
package com.lorvotix.logic.business.callbacks.signin;

import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInPresenterFactory implements Factory<SignInContract.SignInPresenter> {
    private final SignInModule module;
    private final Provider<ProfileSaveController> authServiceProvider;

    public SignInPresenterFactory(
            SignInModule module, Provider<ProfileSaveController> authServiceProvider) {
        // These asserts guard against null arguments only when assertions are enabled; otherwise
        // the failure appears later in get().
        assert module != null;
        this.module = module;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public SignInContract.SignInPresenter get() {
        return Preconditions.checkNotNull(
                module.provideSignInPresenter(authServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignInContract.SignInPresenter> create(
            SignInModule module, Provider<ProfileSaveController> authServiceProvider) {
        return new SignInPresenterFactory(module, authServiceProvider);
    }
}
