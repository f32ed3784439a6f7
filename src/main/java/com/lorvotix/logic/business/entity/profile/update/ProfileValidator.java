/*
 * Checks a name and a phone number independently with InputValidator, reports each failure on its
 * own callback, and fires onValid only when both pass.
 */
package com.lorvotix.logic.business.entity.profile.update;

import com.lorvotix.logic.business.log.InputValidator;

/**
 * Validates general account data input fields
 */
public class ProfileValidator {

    public void validate(String fullName, String phone, ValidationCallback callback) {
        boolean valid = true;

        if (!InputValidator.isValidName(fullName)) {
            callback.onNameError();
            valid = false;
        }

        // Runs even after a name error, so both fields can be flagged together: a bad name and a
        // bad phone give onNameError then onPhoneError, and no onValid.
        if (!InputValidator.isValidPhone(phone)) {
            callback.onPhoneError();
            valid = false;
        }

        if (valid) {
            callback.onValid();
        }
    }

    public interface ValidationCallback {
        void onNameError();
        void onPhoneError();
        void onValid();
    }

}
