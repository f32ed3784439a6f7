/*
 * Treats null, empty and whitespace-only strings, as trimmed by String.trim, as blank.
 */
package com.lorvotix.logic.business.entity.validation;

public class BlankChecker {
    public boolean isBlank(String stringToCheck) {
        return stringToCheck == null || stringToCheck.trim().isEmpty();
    }
}
