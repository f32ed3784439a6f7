/*
 * Checks an email's format with the shared InputValidator and reports the verdict through exactly
 * one of its two callbacks.
 */
package com.lorvotix.logic.business.entity.emailcheck;

import com.lorvotix.logic.business.log.InputValidator;

/**
 * Validates format of an email input field
 */
public class EmailFormatValidator {

    public void validate(String email, ValidationCallback callback) {
        boolean valid = true;

        if (!InputValidator.isValidEmail(email)) {
            valid = false;
            callback.onInvalid();
        }

        // The flag keeps onValid from firing once onInvalid has been sent.
        if (valid) {
            callback.onValid();
        }
    }

    public interface ValidationCallback {
        void onValid();
        void onInvalid();
    }

}
