/*
 * Runs a password change in two stages: the validator checks the fields first, and only if they
 * pass does the changer send the request. Validation failures are passed straight to the caller's
 * single callback, and so is the changer's success or error.
 */
package com.lorvotix.logic.business.entity.account.password;

import com.lorvotix.logic.business.callbacks.model.PasswordChange;

public class PasswordChangeFlow {

    private PasswordValidator validator;
    private PasswordChanger changer;

    public PasswordChangeFlow(PasswordValidator validator, PasswordChanger changer) {
        this.validator = validator;
        this.changer = changer;
    }

    public void execute(final PasswordChange change, final FlowCallback callback) {
        // FlowCallback.onValid is never called from here, because the validator's success is
        // consumed to start the request instead.
        validator.validate(change, new PasswordValidator.ValidationCallback() {

            public void onValid() {
                changer.changePassword(change, new PasswordChanger.PasswordChangeCallback() {
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    public void showError(String message) {
                        callback.showError(message);
                    }
                });
            }

            public void onOldPasswordEmpty() {
                callback.onOldPasswordEmpty();
            }

            public void onNewPasswordEmpty() {
                callback.onNewPasswordEmpty();
            }

            public void onConfirmEmpty() {
                callback.onConfirmEmpty();
            }

            public void onMismatch() {
                callback.onMismatch();
            }
        });
    }

    /**
     * Combines both callback interfaces so that one object can receive validation failures and the
     * request outcome.
     */
    public interface FlowCallback extends PasswordChanger.PasswordChangeCallback,
            PasswordValidator.ValidationCallback {

    }
}
