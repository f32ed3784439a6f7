/*
 * Gathers the departure and arrival location codes of every flight segment in a booking into one
 * set, so shared codes appear once; the booking's locations must be non-null.
 */
package ua.lorvotix.api.models.avia;

import java.util.HashSet;
import java.util.Set;

public class BookingHelper {

    public static Set<String> collectCodes(Booking2 booking) {
        Set<String> locationCodes = new HashSet<>();
        for (FlightSegment item : booking.getLocations()) {
            locationCodes.add(item.getDepartureLocation());
            locationCodes.add(item.getArrivalLocation());
        }
        return locationCodes;
    }
}
