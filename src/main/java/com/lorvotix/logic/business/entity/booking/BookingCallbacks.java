/*
 * Groups the two result listeners for booking lookups, one for a page of bookings and one for a
 * single booking; each extends ErrorView, which receives failures.
 */
package com.lorvotix.logic.business.entity.booking;

import com.lorvotix.logic.business.callbacks.ErrorView;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.BookingsResponse;

public interface BookingCallbacks {

  interface BookingListCallback extends ErrorView {
    void onBookingList(BookingsResponse bookingsResponse);
  }

  interface SingleBookingCallback extends ErrorView {
    void onSingleBooking(Booking2 booking);
  }
}
