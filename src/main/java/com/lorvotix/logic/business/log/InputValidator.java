/*
 * Static checks for the e-mail, password, name and phone fields. Each returns false on null
 * instead of throwing.
 */
package com.lorvotix.logic.business.log;

import android.support.annotation.Nullable;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks of the text a user types into the account forms. Every check treats null as invalid.
 */
public class InputValidator {

    // An optional leading "+" and 7 to 15 digits, once spaces, dashes and brackets are removed.
    private static final Pattern PHONE = Pattern.compile("\\+?\\d{7,15}");

    public static boolean isValidEmail(@Nullable String email) {
        // Surrounding spaces are trimmed first, so an address typed with trailing spaces still
        // passes.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidPassword(@Nullable String password) {
        return isNotBlank(password);
    }

    public static boolean isValidName(@Nullable String name) {
        return isNotBlank(name);
    }

    public static boolean isValidPhone(@Nullable String phone) {
        // Example: "(12) 345-6789" becomes "123456789", nine digits, so it passes. Letters or dots
        // never pass.
        return phone != null && PHONE.matcher(phone.replaceAll("[\\s()-]", "")).matches();
    }

    public static boolean isNotBlank(@Nullable String text) {
        // A text made only of spaces counts as blank.
        return text != null && text.trim().length() > 0;
    }

    /**
     * True when both are present and equal, so two nulls don't match.
     */
    public static boolean matches(@Nullable String one, @Nullable String another) {
        // The comparison is exact and case-sensitive.
        return one != null && one.equals(another);
    }
}
