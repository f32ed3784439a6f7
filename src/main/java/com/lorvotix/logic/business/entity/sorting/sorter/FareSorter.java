/*
 * Sorts bookings in place by ascending duration of the first route, parsed as a float, and returns
 * the same list.
 */
package com.lorvotix.logic.business.entity.sorting.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public class FareSorter implements FlightSorter {
    @Override
    public List<Booking> sort(List<Booking> flightList) {
        Collections.sort(flightList, new Comparator<Booking>() {
            @Override
            public int compare(Booking o1, Booking o2) {
                // Throws if a booking has no routes or its duration is not numeric; with durations
                // 120 and 95, the 95 booking comes first.
                float duration1 = Float.parseFloat(o1.getRoutes().get(0).getRouteDuration());
                float duration2 = Float.parseFloat(o2.getRoutes().get(0).getRouteDuration());
                return duration1 == duration2 ? 0 : duration1 < duration2 ? -1 : 1;
            }
        });

        return flightList;
    }
}
