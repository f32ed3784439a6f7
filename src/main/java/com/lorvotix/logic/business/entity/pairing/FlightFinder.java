/*
 * Searches a booking list in order for the first booking whose id equals a code.
 */
package com.lorvotix.logic.business.entity.pairing;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

class FlightFinder {

    Booking findByCode(List<Booking> list, String code) {
        // A null list or code yields null, as does no match; bookings with null ids are skipped.
        if (list == null || code == null) {
            return null;
        }
        for (Booking item : list) {
            String bookingCode = item.getId();
            if (bookingCode != null) {
                if (code.contentEquals(bookingCode)) {
                    return item;
                }
            }
        }
        return null;
    }
}
