/*
 * Connects the passenger screen to SelectionPresenter. onComplete reads the passengers stored in
 * the session and hands them to the listener, while onPassengersReady writes a new selection into
 * the session. In both paths, a missing session closes the listener.
 */
package com.lorvotix.logic.business.passengers.presenter;

import com.lorvotix.logic.business.passengers.selection.SelectionPresenter;

import ua.lorvotix.api.models.avia.Passenger;

public class ActionsPresenter implements PassengerActions.ActionCallback {
    private PassengerActions.ActionListener listener;
    private SelectionPresenter presenter;

    public ActionsPresenter(PassengerActions.ActionListener listener, SelectionPresenter presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.loadSelectedPassengers(new SelectionPresenter.SelectionCallback() {
            @Override
            public void onPassengersReady(Passenger[] passengers) {
                listener.onPassengersSelected(passengers);
            }

            @Override
            public void close() {
                listener.close();
            }
        });
    }

    @Override
    public void onPassengersReady(Passenger[] passengers) {
        // This listener has only close, so after a successful save the screen receives no signal.
        presenter.selectPassengers(passengers, new SelectionPresenter.SelectionListener() {
            @Override
            public void close() {
                listener.close();
            }
        });
    }
}
