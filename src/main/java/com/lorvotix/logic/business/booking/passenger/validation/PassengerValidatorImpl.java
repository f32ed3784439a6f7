/*
 * Validates a passenger with RequiredFieldsChecker's required-field rule. isValid returns the
 * result directly, while validate reports it to the listener. Both methods apply the same check,
 * so they agree for an unchanged passenger.
 */
package com.lorvotix.logic.business.booking.passenger.validation;

import ua.lorvotix.api.models.avia.Passenger;

public class PassengerValidatorImpl implements ValidationContract.PassengerValidator {

    private ValidationContract.ValidationListener listener;
    private ValidationContract.FieldsChecker checker;

    public PassengerValidatorImpl(ValidationContract.ValidationListener listener) {
        this.listener = listener;
        this.checker = new RequiredFieldsChecker();
    }

    @Override public boolean isValid(Passenger passenger) {
        return checker.hasRequiredFields(passenger);
    }

    @Override public void validate(Passenger passenger) {
        if (checker.hasRequiredFields(passenger)) {
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }
}
