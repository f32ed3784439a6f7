/*
 * Narrows passengers first by a type name and then by document validity. The age band is checked
 * against the first segment's departure, and the result goes to AgeFilter, which picks its own
 * reference date from the booking.
 */
package com.lorvotix.logic.business.passengers.filter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.enums.PassengerType;

public class PassengerTypeFilter implements FilterContracts.TypeFilter {

    @Override
    public List<Passenger> filterByType(int age, Booking booking, List<Passenger> passengers, String passengerType) {
        String date = booking.getRoutes().get(0).getSegments().get(0).getDepartureTime();
        passengers = applyFilter(passengers, PassengerType.fromString(passengerType), date, age);

        return new AgeFilter().filter(passengers, booking);
    }

    private List<Passenger> applyFilter(List<Passenger> passengers, PassengerType type, String date, int age) {
        // A null type, or a type with no case below, skips the age step and returns the input list
        // itself.
        if (type != null) {
            FilterContracts.DateFilters dateFilters = new DateRangeFilter();
            switch (type) {
                case ADULT:
                    return dateFilters.filterAdults(age, date, passengers);
                case CHILD:
                    return dateFilters.filterChildren(age, date, passengers);
                case INFANT:
                    return dateFilters.filterInfants(date, passengers);
            }
        }
        return passengers;
    }
}
