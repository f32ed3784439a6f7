/*
 * Writes a passenger into the stored search session at a given slot. It loads the session, updates
 * it and saves it back through the same SessionStorage. When storage reports no session, nothing
 * is saved and the screen is closed instead.
 */
package com.lorvotix.logic.business.booking.passenger.module;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import ua.lorvotix.api.models.avia.Passenger;

public class PassengerAdderImpl implements PassengerContract.PassengerAdder {

    private PassengerContract.PassengerScreen screen;
    private SessionStorage interactor;

    public PassengerAdderImpl(PassengerContract.PassengerScreen screen, SessionStorage interactor) {
        this.screen = screen;
        this.interactor = interactor;
    }

    @Override
    public void addPassenger(final Passenger passenger, final int passengerIndex) {

        interactor.loadSession(new SessionStorage.Callback2() {
            @Override public void onSession(SearchSession session) {
                // The session is changed in memory first; saveSession is the call that stores the
                // change.
                session.setPassengerAt(passenger, passengerIndex);
                interactor.saveSession(session);
            }

            @Override public void onNoSession() {
                screen.close();
            }
        });
    }
}
