/*
 * Decides whether a cached insurance calculation can be reused for the current contact details and
 * passengers. The check is one short-circuit expression, so every null test comes before any
 * method call on that value, and a missing record yields false instead of an exception.
 */
package com.lorvotix.logic.business.entity.insurance.cache;

import com.lorvotix.logic.airline.ListUtils;
import com.lorvotix.logic.business.log.DateUtils;

import java.util.concurrent.TimeUnit;

import ua.lorvotix.api.models.avia.Passenger;

class CalculationValidator {
    /**
     * The stored record is valid when all values are filled in, equal to the given ones and
     * the record is not older than 20 minutes.
     */
    static boolean isStoredCalculationValid(String email, String phone, Passenger[] passengers,
                                            CalculationRecord record, long timestamp) {
        // The 20-minute limit is 1,200,000 ms, checked from timestamp to now;
        // SharedPrefsInsuranceStore takes timestamp from its preferences file's last-modified
        // time, which each save refreshes.
        return           email         != null && phone         != null && passengers         != null && record         != null
                    && !email.isEmpty() && !phone.isEmpty() && passengers.length >= 1
                    && record.getEmail() != null && record.getPhone() != null && record.getPassengers() != null
                    && !record.getEmail().isEmpty() && !record.getPhone().isEmpty() && record.getPassengers().length >= 1
                    && !DateUtils.isExpired(timestamp, System.currentTimeMillis(), TimeUnit.MINUTES.toMillis(20))
                    && email.contentEquals(record.getEmail())
                    && phone.contentEquals(record.getPhone())
                    && ListUtils.equalArrays(passengers, record.getPassengers());
    }
}
