/*
 * Screen contract for one booking's details: the progress and failure calls of FailureView plus
 * showing the loaded booking.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.business.callbacks.FailureView;

import ua.lorvotix.api.models.avia.Booking2;

public interface FlightDetailsContract {

    interface FlightDetailsView extends FailureView {
        void showFlightDetails(Booking2 booking);
    }
}
