/*
 * Supplies the presenter to the injector, binding it to the view given when the module was built.
 */
package com.lorvotix.logic.business.entity.account;

import com.lorvotix.logic.business.entity.account.password.PasswordChangeFlow;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    private PasswordView view;

    public PresenterModule(PasswordView v) {
        view = v;
    }

    /**
     * Every call creates a new presenter, but all of them share the one view held by this module.
     */
    @Provides
    public PasswordPresenter providePresenter(FormValidator validator,
                                              PasswordChangeChecker changeChecker,
                                              ProfileSaveController accountUpdater,
                                              PasswordChangeFlow changeFlow) {
        return new PasswordPresenter(view, validator, changeChecker, accountUpdater, changeFlow);
    }
}
