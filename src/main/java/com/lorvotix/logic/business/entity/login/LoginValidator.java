/*
 * Checks login input and reports through the callback. Both fields are always checked, so a bad
 * email and a bad password give two error calls; onValidationPassed runs only when neither failed.
 */
package com.lorvotix.logic.business.entity.login;

import com.lorvotix.logic.business.log.InputValidator;

public class LoginValidator {
    public void validate(String email, String password,
                         ValidationCallback callback) {
        boolean error = false;
        if (!InputValidator.isValidEmail(email)) {
            // The error callbacks receive the rejected input itself, not a message text.
            callback.onEmailError(email);
            error = true;
        }

        if (!InputValidator.isValidPassword(password)) {
            callback.onPasswordError(password);
            error = true;
        }
        if (!error) {
            callback.onValidationPassed();
        }
    }

    public interface ValidationCallback {
        void onPasswordError(String message);
        void onEmailError(String message);
        void onValidationPassed();
    }
}
