/*
 * Tallies a booking list into an AviaStats holding the total count and the count that report
 * valid; for example, three bookings with two valid give (3, 2).
 */
package com.lorvotix.logic.avia.stats;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public class AviaStatsCalculator {

    AviaStatsCalculator() {
    }

    AviaStats summarize(List<Booking> offers) {
        int used = 0, total = 0;
        for (Booking o : offers) {
            total++;
            if (o.isValid()) {
                used++;
            }
        }
        return new AviaStats(total, used);
    }
}
