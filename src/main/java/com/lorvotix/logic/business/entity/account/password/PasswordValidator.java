package com.lorvotix.logic.business.entity.account.password;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.callbacks.model.PasswordChange;
import com.lorvotix.logic.business.log.InputValidator;

/**
 * Validates password. Notifies about result using callback.
 * Tries to validate as many fields as possible in one run.
 Failure:
 1. Old, new or confirmation password is missing.
 2. New and confirm does not match.

 Success:
 1. New and confirm are correct values and equals
 */
public class PasswordValidator {

    /**
     * All three emptiness checks run, so every blank field is reported in one pass. The callback
     * gets either onValid or at least one error, never both.
     */
    public void validate(@NonNull PasswordChange change, ValidationCallback callback) {
        boolean valid = true;
        String currentPassword = change.getOldPassword();
        String newPassword = change.getNewPassword();
        String confirmedPassword = change.getConfirmPassword();

        if (!InputValidator.isNotBlank(currentPassword)) {
            callback.onOldPasswordEmpty();
            valid = false;
        }
        if (!InputValidator.isNotBlank(newPassword)) {
            callback.onNewPasswordEmpty();
            valid = false;
        }
        if (!InputValidator.isNotBlank(confirmedPassword)) {
            callback.onConfirmEmpty();
            valid = false;
        }
        // Mismatch is checked only when all three fields are present. A blank old password with
        // differing new and confirm values reports only onOldPasswordEmpty.
        if (valid) {
            if (!InputValidator.matches(newPassword, confirmedPassword)) {
                callback.onMismatch();
                valid = false;
            }
        }

        if (valid) {
            callback.onValid();
        }
    }


    public interface ValidationCallback {

        void onOldPasswordEmpty();

        void onNewPasswordEmpty();

        void onConfirmEmpty();

        void onMismatch();

        void onValid();

    }

}
