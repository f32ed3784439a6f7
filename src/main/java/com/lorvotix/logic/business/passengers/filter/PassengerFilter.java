/*
 * Contract for narrowing a passenger list for one booking, returning the kept subset.
 */
package com.lorvotix.logic.business.passengers.filter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Passenger;

public interface PassengerFilter {
    List<Passenger> filter(List<Passenger> collection, Booking booking);
}
