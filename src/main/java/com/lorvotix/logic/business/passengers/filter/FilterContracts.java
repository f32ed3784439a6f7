/*
 * Groups two filter contracts: TypeFilter picks passengers of a named type for a booking, and
 * DateFilters splits a list into age bands against a date string.
 */
package com.lorvotix.logic.business.passengers.filter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Passenger;

public interface FilterContracts {
    interface TypeFilter{
        List<Passenger> filterByType(int age, Booking booking, List<Passenger> collection, String passengerType);
    }

    interface DateFilters{
        List<Passenger> filterAdults(int age, String date, List<Passenger> passengers);

        List<Passenger> filterInfants(String date, List<Passenger> passengers);

        List<Passenger> filterChildren(int age, String date, List<Passenger> passengers);
    }
}
