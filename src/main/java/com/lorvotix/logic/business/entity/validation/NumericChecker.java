/*
 * Accepts only strings that Integer.parseInt can read: an optional sign and decimal digits within
 * int range. "3.5", "" and null give false.
 */
package com.lorvotix.logic.business.entity.validation;

public class NumericChecker {
    public boolean isNumeric(String stringToCheck) {
        boolean isNumeric = false;
        try {
            Integer.parseInt(stringToCheck);
            isNumeric = true;
        } catch (NumberFormatException ignore) {
        }

        return isNumeric;
    }
}
