/*
 * Tests whether a booking carries a non-blank subelement or mainelement, using BlankChecker for
 * the blank test.
 */
package com.lorvotix.logic.business.entity.pairing;

import com.lorvotix.logic.business.entity.validation.BlankChecker;
import ua.lorvotix.api.models.avia.Booking;

class FlightValidator {

    private BlankChecker validator;

    FlightValidator(BlankChecker validator) {
        this.validator = validator;
    }

    boolean isRejected(Booking flight) {
        // Returns true when either field is non-blank; the subelement check runs first and
        // short-circuits.
        return checkOrigin(flight) || checkDestination(flight);
    }

    boolean checkOrigin(Booking flight) {
        return !validator.isBlank(flight.getSubelement());
    }

    boolean checkDestination(Booking flight) {
        return !validator.isBlank(flight.getMainelement());
    }

}
