/*
 * Collects the distinct validating-supplier values from a list of bookings and returns an empty
 * set for a null list.
 */
package com.lorvotix.logic.airline;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.lorvotix.api.models.avia.Booking;

public class NameCollector {
    NameCollector(){
    }

    public Set<String> collectNames(List<Booking> data) {
        Set<String> result = new HashSet<>();
        if (data != null) {
            for (Booking passengerData : data) {
                // The HashSet keeps one copy of each value, and a booking with a null supplier
                // adds null once as an element.
                result.add(passengerData.getValidatingSupplier());
            }
        }

        return result;
    }
}
