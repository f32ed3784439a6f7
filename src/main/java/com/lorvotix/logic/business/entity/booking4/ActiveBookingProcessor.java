/*
 * Takes a list of bookings and saves to the repository each one the checker reports as active.
 * Both collaborators are given to the constructor, and processAll uses both.
 */
package com.lorvotix.logic.business.entity.booking4;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;

public class ActiveBookingProcessor {

    private BookingRepository repository;
    private ActiveFlightChecker filter;

    public ActiveBookingProcessor(BookingRepository repository, ActiveFlightChecker checker) {
        this.repository = repository;
        this.filter = checker;
    }

    /**
     * Bookings are checked and saved in list order. An empty list saves nothing, and a null list
     * throws before any work is done.
     */
    public void processAll(List<Booking2> bookings) {
        for (Booking2 booking : bookings) {
            if (filter.isActive(booking)) {
                repository.saveBooking(booking);
            }
        }
    }
}
