/*
 * Treats a passenger as complete only when it is non-null and its first name, last name and
 * birthday are all non-empty.
 */
package com.lorvotix.logic.business.booking.passenger.validation;

import android.text.TextUtils;

import ua.lorvotix.api.models.avia.Passenger;

public class RequiredFieldsChecker implements ValidationContract.FieldsChecker {

    @Override public boolean hasRequiredFields(Passenger passenger) {
        boolean hasRequiredFields = false;

        if (passenger != null) {
            hasRequiredFields = true;
            // TextUtils.isEmpty counts null and zero-length strings as empty, so a name made only
            // of spaces still passes.
            hasRequiredFields = hasRequiredFields && !TextUtils.isEmpty(passenger.getFirstname());

            hasRequiredFields = hasRequiredFields && !TextUtils.isEmpty(passenger.getLastname());

            hasRequiredFields = hasRequiredFields && !TextUtils.isEmpty(passenger.getBirthday());
        }
        return hasRequiredFields;
    }
}
