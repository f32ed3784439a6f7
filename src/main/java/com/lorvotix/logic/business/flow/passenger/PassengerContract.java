/*
 * Declares the create and update passenger flow. A Presenter takes the session config, token and
 * passenger, a Repository sends the request and reports through Callback2, and the outcome reaches
 * a View2, which also inherits progress and message display from MessageProgressView and Listener.
 */
package com.lorvotix.logic.business.flow.passenger;

import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.models.avia.Passenger;

public interface PassengerContract {
    interface Callback2 {
        void onSuccess();
        void onError(String errorMessage);
    }

    interface View2 extends MessageProgressView, Listener {
        void showSuccess();
        void showError(String errorMessage);
    }

    interface Presenter {
        /**
         * message is the text shown with the progress indicator while the request runs.
         */
        void createPassenger(SessionConfig config, String token, Passenger passenger, String message);
        void updatePassenger(SessionConfig config, String token, Passenger passenger);
    }

    interface Repository {
        void createPassenger2(SessionConfig config, String token, Passenger passenger, Callback2 callback);
        void updatePassenger2(SessionConfig config, String token, Passenger passenger, Callback2 callback);
    }
}
