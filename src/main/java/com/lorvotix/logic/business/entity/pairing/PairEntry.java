/*
 * Holds two bookings, the first and second leg, set only in the constructor; either may be null
 * when the resolver found no match.
 */
package com.lorvotix.logic.business.entity.pairing;

import ua.lorvotix.api.models.avia.Booking;

class PairEntry {

    private Booking first;
    private Booking second;

    PairEntry(Booking first, Booking second) {
        this.first = first;
        this.second = second;
    }

    Booking getFirst() {
        return first;
    }

    Booking getSecond() {
        return second;
    }
}
