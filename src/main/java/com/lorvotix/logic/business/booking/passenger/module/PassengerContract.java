/*
 * Contract for the passenger module: a closable screen, and an adder that places a passenger into
 * the session at an index.
 */
package com.lorvotix.logic.business.booking.passenger.module;

import com.lorvotix.logic.business.callbacks.ClosableView;

import ua.lorvotix.api.models.avia.Passenger;

public interface PassengerContract {

    interface PassengerScreen extends ClosableView {
    }

    /**
     * PassengerAdder
     * <p>
     * Broker for adding passenger to session
     */
    public interface PassengerAdder {

        void addPassenger(Passenger passenger, int passengerIndex);
    }

}
