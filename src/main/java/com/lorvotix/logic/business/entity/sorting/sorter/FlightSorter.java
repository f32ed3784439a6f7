/*
 * Ordering strategy for bookings; every implementation here sorts the given list in place and
 * returns that list.
 */
package com.lorvotix.logic.business.entity.sorting.sorter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public interface FlightSorter {
    List<Booking> sort(List<Booking> flightList);
}
