/*
 * Shows either the given bookings or an empty state.
 */
package com.lorvotix.logic.booking.finish;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public interface ResultsView {
    void showResults(List<Booking> bookings);
    void showEmpty();
}
