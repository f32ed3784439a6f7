/*
 * Sorts bookings in place by ascending DurationSummer.sumDurations total and returns the same
 * list.
 */
package com.lorvotix.logic.business.entity.sorting.sorter;

import com.lorvotix.logic.business.log.DurationSummer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public class StopsSorter implements FlightSorter {
    @Override
    public List<Booking> sort(List<Booking> flightList) {
        Collections.sort(flightList, new Comparator<Booking>() {
            @Override
            public int compare(Booking o1, Booking o2) {
                int dur1 = DurationSummer.sumDurations(o1);
                int dur2 = DurationSummer.sumDurations(o2);
                // Comparing the values instead of subtracting them keeps the sign correct even
                // when the two sums are far apart.
                return dur1 == dur2 ? 0 : dur1 < dur2 ? -1 : 1;
            }
        });

        return flightList;
    }
}
