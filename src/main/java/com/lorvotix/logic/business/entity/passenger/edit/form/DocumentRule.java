package com.lorvotix.logic.business.entity.passenger.edit.form;

import com.lorvotix.logic.business.entity.validation.BlankChecker;

public class DocumentRule {

    private BlankChecker blankChecker;

    public DocumentRule(BlankChecker blankChecker) {
        this.blankChecker = blankChecker;
    }

    /**
     * A field that is not required always passes. A required field fails only when blank.
     */
    public boolean isFieldValid(boolean isRequired, String field) {
        if (isRequired) {
            if (blankChecker.isBlank(field) || !isRequired) {
                return false;
            }
        }
        return true;
    }
}
