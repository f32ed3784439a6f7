package com.lorvotix.logic.business.log.filters;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.api.models.avia.enums.Currency;

public class FlightFilters {

    public static final Currency defaultCurrency = Currency.USD;

    /**
     * Checks whether the booking's carrier is "SU" and every segment
     * of every route departs from and arrives in "RU".
     *
     * @param booking booking to be checked.
     * @return true or <code>false</code> depending on booking.
     */
    public static boolean isSuOnlyRoute(Booking booking) {
        if (booking.getValidatingSupplier().contentEquals("SU")) {
            for (Route r : booking.getRoutes()) {
                for (Segment s : r.getSegments()) {
                    // Returns false at the first segment outside RU; a matching carrier with no
                    // segments passes.
                    if (!isBothEndsIn(s, "RU")) {
                        return false;
                    }
                }
            }
            return true;
        }

        return false;
    }

    private static boolean isBothEndsIn(Segment seg, String countryCode) {
        // Compares both country codes case-sensitively against the exact code string.
        return seg.getDepartureCountry().contentEquals(countryCode)
                && seg.getArrivalCountry().contentEquals(countryCode);
    }

    @NonNull
    public static List<Booking> filterBookable(List<Booking> bookings) {
        List<Booking> result = new ArrayList<>();
        for (Booking b : bookings) {
            // Keeps the input order and leaves the input list unmodified; an empty input yields an
            // empty list.
            if (!b.isValid()) continue;
            result.add(b);
        }
        return result;
    }

}
