/*
 * Checks the fields of a SignUpRequest with InputValidator and reports through a listener. Each
 * failing field triggers its own callback, so one call can report several errors, and
 * onValidationPassed fires only when none failed. validateWithoutName runs the same flow without
 * the name check.
 */
package com.lorvotix.logic.business.entity.signup;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.log.InputValidator;

public class SignUpValidator {

    public void validate(@NonNull SignUpRequest request, SignUpValidationListener callback) {
        // Tracks whether any check failed, so every check still runs instead of stopping at the
        // first error.
        boolean isErr = false;

        String email = request.getEmail();
        String phone = request.getPhone();
        String name = request.getName();

        if (!InputValidator.isValidEmail(email)) {
            // The rejected field value itself is passed as the error argument, not a message.
            callback.onPasswordError(email);
            isErr = true;
        }

        if (!InputValidator.isValidPhone(phone)) {
            callback.onPhoneError(phone);
            isErr = true;
        }

        if (!InputValidator.isValidName(name)) {
            callback.onNameError(name);
            isErr = true;
        }

        // Example: a valid email and phone with an invalid name yield one onNameError call and no
        // pass callback.
        if (!isErr) callback.onValidationPassed();
    }

    /**
     * Same flow as validate with only two checks, so onNameError is never called from here.
     */
    public void validateWithoutName(@NonNull SignUpRequest request, SignUpValidationListener callback) {
        boolean isErr = false;

        String email = request.getEmail();
        String phone = request.getPhone();

        if (!InputValidator.isValidEmail(email)) {
            callback.onPasswordError(email);
            isErr = true;
        }

        if (!InputValidator.isValidPhone(phone)) {
            callback.onPhoneError(phone);
            isErr = true;
        }

        if (!isErr) callback.onValidationPassed();
    }

    public interface SignUpValidationListener {
        void onPasswordError(String error);

        void onPhoneError(String error);

        void onNameError(String error);

        void onValidationPassed();
    }
}
