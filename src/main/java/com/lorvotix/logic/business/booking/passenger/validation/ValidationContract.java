package com.lorvotix.logic.business.booking.passenger.validation;

import ua.lorvotix.api.models.avia.Passenger;

/**
 * Contracts for passenger validation: a field check, a validator that reports through a listener,
 * and the listener itself.
 */
public interface ValidationContract {

    /**
     * FieldsChecker
     * <p>
     * Checks the presence of all required fields
     */
    interface FieldsChecker {

        /**
         * Returns false for a null passenger.
         */
        boolean hasRequiredFields(Passenger passenger);
    }

    /**
     * PassengerValidator
     * <p>
     * Need to perform a validation and notify the listener about the result
     */
    interface PassengerValidator {

        /**
         * Gives the same answer as validate but notifies no one.
         */
        boolean isValid(Passenger passenger);

        /**
         * Try to validate passenger and notify the listener about the result
         *
         * @param passenger - provided for validation
         */
        void validate(Passenger passenger);
    }

    /**
     * ValidationListener
     * <p>
     * Listens the PassengerValidator and provides the validation result
     */
    public interface ValidationListener {

        /**
         * Exactly one of these is called per validate call.
         */
        void onValid();

        void onInvalid();
    }
}
