/*
 * Contracts between the passenger screen and its presenter: ActionCallback receives the user's
 * input, and ActionListener receives the selected passengers along with progress and close events.
 */
package com.lorvotix.logic.business.passengers.presenter;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ContentProgressView;

import ua.lorvotix.api.models.avia.Passenger;

public interface PassengerActions {

    interface ActionCallback {
        void onPassengersReady(Passenger[] passengers);
        void onComplete();
    }

    interface ActionListener extends ContentProgressView, ClosableView {
        void onPassengersSelected(Passenger[] passengers);
    }
}
