package com.lorvotix.logic.business.entity.passenger.edit.form;

import com.lorvotix.logic.business.entity.validation.BlankChecker;
import com.lorvotix.logic.business.entity.validation.SpecialCharChecker;

public class PassengerRule {

    private BlankChecker blankChecker;

    private SpecialCharChecker specialCharChecker;

    public PassengerRule(BlankChecker blankChecker, SpecialCharChecker specialCharChecker) {
        this.blankChecker = blankChecker;
        this.specialCharChecker = specialCharChecker;
    }

    /**
     * A field that is not required always passes, whatever it contains. A required field fails
     * when it is blank or contains special characters.
     */
    public boolean isFieldValid(boolean isRequired, String field) {
        if (isRequired) {
            if (blankChecker.isBlank(field) || specialCharChecker.hasSpecialCharacters(field) || !isRequired) {
                return false;
            }
        }
        return true;
    }
}
