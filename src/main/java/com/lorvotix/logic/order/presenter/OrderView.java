/*
 * Screen callbacks: either the completed flight state or a booking.
 */
package com.lorvotix.logic.order.presenter;

import com.lorvotix.logic.business.entity.pairing.FlightPair;
import ua.lorvotix.api.models.avia.Booking;

public interface OrderView {
    void showState(FlightPair state);

    void showOrder(Booking order);
}
