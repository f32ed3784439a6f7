/*
 * Decides whether a password-change form carries any input worth acting on.
 */
package com.lorvotix.logic.business.entity.account;

import com.lorvotix.logic.business.callbacks.model.PasswordChange;

public class FormValidator {

    public boolean hasMissingField(PasswordChange details) {
        // True when at least one of the three fields is non-null and non-empty, and false only
        // when all three are blank.
        return !isBlank(details.getOldPassword()) || !isBlank(details.getNewPassword()) || !isBlank(details.getConfirmPassword());
    }

    private boolean isBlank(String input) {
        return input == null || input.isEmpty();
    }
}
