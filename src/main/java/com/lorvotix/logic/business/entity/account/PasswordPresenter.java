/*
 * Handles one submit of the account form by starting two independent operations. A profile save
 * starts when the name, phone or subscription differs from storage. The password change flow
 * starts when any password field has input. Both can run in the same submit; each shows progress
 * and routes its outcome back to the view, which hides progress before reporting. If neither
 * applies, the view only hears that nothing changed.
 */
package com.lorvotix.logic.business.entity.account;

import com.lorvotix.logic.business.callbacks.model.PasswordChange;
import com.lorvotix.logic.business.entity.account.password.PasswordChangeFlow;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

public class PasswordPresenter {

    private PasswordView view;
    private FormValidator validator;
    private ProfileSaveController accountUpdater;
    private PasswordChangeChecker changeChecker;
    private PasswordChangeFlow changeFlow;

    public PasswordPresenter(PasswordView view,
                             FormValidator validator,
                             PasswordChangeChecker checker,
                             ProfileSaveController updater,
                             PasswordChangeFlow changeFlow) {
        this.view = view;
        this.validator = validator;
        this.changeChecker = checker;
        this.accountUpdater = updater;
        this.changeFlow = changeFlow;
    }

    /**
     * The two branches are checked in order and do not exclude each other. When both start,
     * showProgress is called twice, and each operation's callback hides progress on its own.
     */
    public void submit(String name, String phone, final PasswordChange details, boolean subscribed,
                       String progressText) {
        // Either branch sets this, so the final check reports nothing-changed only when no
        // operation started.
        boolean anyAction = false;
        if (changeChecker.hasChanges(name, phone, subscribed)) {
            view.showProgress(progressText);
            anyAction = true;
            accountUpdater.saveProfile(name, phone, subscribed, new ProfileSaveController.AccountUpdateCallback() {
                public void onSaved() {
                    view.hideProgress();
                    view.onSaved();
                }

                public void showError(String message) {
                    view.hideProgress();
                    view.showError(message);
                }

                public void onNameError() {
                    view.hideProgress();
                    view.onNameError();
                }

                public void onPhoneError() {
                    view.hideProgress();
                    view.onPhoneError();
                }

                // The profile save's validation success is not shown; only its outcome callbacks
                // reach the view.
                @Override
                public void onValid() {
                    //ignore
                }
            });
        }
        // This passes when any password field is non-empty. The flow then reports each empty field
        // or a mismatch itself.
        if (validator.hasMissingField(details)) {
            view.showProgress(progressText);
            anyAction = true;
            //validation is performed side way
            changeFlow.execute(details, new PasswordChangeFlow.FlowCallback() {
                public void onValid() {
                    //validation ok. whatever
                }

                public void showError(String message) {
                    view.hideProgress();
                    view.showError(message);
                }

                public void onSuccess() {
                    view.hideProgress();
                    view.onSuccess();
                }

                public void onOldPasswordEmpty() {
                    view.hideProgress();
                    view.onOldPasswordEmpty();
                }

                public void onNewPasswordEmpty() {
                    view.hideProgress();
                    view.onNewPasswordEmpty();
                }

                public void onConfirmEmpty() {
                    view.hideProgress();
                    view.onConfirmEmpty();
                }

                public void onMismatch() {
                    view.hideProgress();
                    view.onMismatch();
                }
            });
        }
        //in case there was no change provided report that event
        if (!anyAction) view.onNothingChanged();
    }


}
