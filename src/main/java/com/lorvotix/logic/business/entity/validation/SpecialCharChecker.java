/*
 * Returns true if any character falls outside ASCII letters and digits, so spaces, punctuation and
 * accented letters all count. Null and empty strings yield false.
 */
package com.lorvotix.logic.business.entity.validation;

import java.util.regex.Pattern;

public class SpecialCharChecker {
    public boolean hasSpecialCharacters(String stringToCheck) {
        if (stringToCheck == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
        return pattern.matcher(stringToCheck).find();
    }
}
