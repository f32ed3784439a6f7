package com.lorvotix.logic.business.entity.passenger.edit.document.check;

/**
 * Holds no state, so one instance can serve any number of checks.
 */
class DocumentValidator {

    // Only an explicit "0" fails the check; a missing value passes.
    boolean isValidDocument(String document) {
        return  (document == null || !document.contentEquals("0"));
    }

}
