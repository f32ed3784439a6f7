/*
 * Holds the form's three strings exactly as given. This class neither checks any field nor
 * compares the new password with its confirmation.
 */
package com.lorvotix.logic.business.callbacks.model;

/**
 * The three password fields of the change form: the current password, the new one and its
 * confirmation.
 */
public class PasswordChange {
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    public PasswordChange(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
}
