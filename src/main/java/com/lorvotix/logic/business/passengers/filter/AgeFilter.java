/*
 * Keeps passengers whose document expiry lies after a date taken from the booking plus three
 * months, and also keeps passengers with no usable expiry.
 */
package com.lorvotix.logic.business.passengers.filter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.api.models.avia.Segment;

public class AgeFilter implements PassengerFilter {

    @Override
    public List<Passenger> filter(List<Passenger> collection, Booking booking) {
        String date;
        List<Passenger> result = new ArrayList<>();
        // With several routes the reference is the arrival of the last segment on the last route;
        // otherwise it is the departure of the first segment.
        if (booking.getRoutes().size() > 1) {
            List<Segment> segments = booking.getRoutes().get(booking.getRoutes().size() - 1).getSegments();
            date = segments.get(segments.size() - 1).getArrivalTime();
        } else {
            date = booking.getRoutes().get(0).getSegments().get(0).getDepartureTime();
        }
        for (Passenger passenger : collection) {
            // A null, empty or 01.01.1970 expiry counts as unknown, so the passenger is kept
            // without a date check.
            if (passenger.getDocExpireDate() == null ||
                    passenger.getDocExpireDate().isEmpty() ||
                    passenger.getDocExpireDate().equalsIgnoreCase("01.01.1970")) {
                result.add(passenger);
            } else {
                // The comparison is strict: for a trip in January, the expiry must fall after
                // midnight on the same day in April.
                if (parseDate(date).before(PassengerUtils.getDocExpiryCalendar(passenger))) {
                    result.add(passenger);
                }
            }
        }
        return result;
    }

    // Parses a dd.MM.yyyy date at midnight and moves it three months ahead.
    private GregorianCalendar parseDate(String date) {
        GregorianCalendar calendar = new GregorianCalendar();
        // Only the first ten characters are read, so any trailing time part is ignored.
        int year = Integer.valueOf(date.substring(6, 10));
        int month = Integer.valueOf(date.substring(3, 5));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(date.substring(0, 2)));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Calendar.add carries into the next year and clamps the day, so 30 November becomes the
        // end of February.
        calendar.add(Calendar.MONTH, 3);
        return calendar;
    }
}
