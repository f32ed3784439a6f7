/*
 * Sums a booking's route durations, parsing each duration string as a float and truncating it to
 * an int.
 */
package com.lorvotix.logic.business.log;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;

public class DurationSummer {

    /**
     * @throws NumberFormatException
     */
    public static int sumDurations(@NonNull Booking booking) {
        int formatted = 0;
        final List<Route> routesCopy = new ArrayList<>(booking.getRoutes());
        int current = 0;
        for (Route r : routesCopy) {
            // The value is cut toward zero, so "90.7" counts as 90. Text that is not a number
            // throws NumberFormatException.
            int nextDuration = (int) Float.parseFloat(r.getRouteDuration());
            formatted = (current == 0) ? nextDuration : formatted + nextDuration;
            ++current;
        }
        return formatted;
    }

}
