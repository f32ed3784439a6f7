/*
 * Decides whether a booking is still active. Its status string must map to BookingStatus.P, and
 * the arrival time of its last flight segment must lie after the current moment. Arrival times are
 * parsed in the day.month.year hour:minute pattern with the default locale.
 */
package com.lorvotix.logic.business.entity.booking4;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.enums.BookingStatus;

public class ActiveFlightChecker {

    /**
     * A single formatter is created once in the static block and shared by every instance.
     */
    private static SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    }

    boolean isActive(Booking2 booking) {
        List<FlightSegment> segments = booking.getLocations();
        // The status check runs first, so the date is parsed only for pending bookings. If the
        // segment list is empty, get(-1) throws IndexOutOfBoundsException.
        return hasPendingStatus(booking.getStatus()) && isNotExpired(segments.get(segments.size() - 1));
    }

    private boolean hasPendingStatus(String status) {
        return BookingStatus.getStatus(status) == BookingStatus.P;
    }

    private boolean isNotExpired(FlightSegment flightSegment) {
        try {
            long arrivalTime = dateFormat.parse(flightSegment.getArrivalTime()).getTime();
            long currentTime = System.currentTimeMillis();
            // An arrival equal to the current millisecond counts as expired; only a strictly later
            // arrival returns true.
            if (currentTime < arrivalTime) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
