/*
 * Two contracts for the booking list: FlightView is the per-request callback that
 * FlightSearchPresenter answers, and FlightListView is the screen, replacing its list through
 * showFlights or showFlight and extending it through appendFlight.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.FailureView;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.BookingsResponse;

public interface FlightViewContracts {
    interface FlightView extends ErrorView {
        void showFlight(BookingsResponse bookings);
    }

    interface FlightListView extends FailureView {
        void showFlights(List<Booking2> bookings);
        void showFlight(BookingsResponse bookings);
        void appendFlight(BookingsResponse bookings);
    }
}
