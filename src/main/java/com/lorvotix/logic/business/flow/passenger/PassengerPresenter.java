/*
 * Runs passenger create and update requests for a view. Each one checks connectivity, shows
 * progress and calls the repository; when the repository answers, it hides progress and shows
 * success or the error message. The two paths differ only in the repository call and the progress
 * text, and the repository is always a new PassengerRepository.
 */
package com.lorvotix.logic.business.flow.passenger;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.models.avia.Passenger;

public class PassengerPresenter implements  PassengerContract.Presenter  {

    private PassengerContract.View2 view;
    private PassengerContract.Repository repository;
    private NetworkChecker connectivity;

    public PassengerPresenter(PassengerContract.View2 view, NetworkChecker connectivityChecker) {
        this.view = view;
        this.repository = new PassengerRepository();
        this.connectivity = connectivityChecker;
    }

    @Override
    public void createPassenger(SessionConfig config, String token, Passenger passenger, String message) {
        // Offline, no request is sent and only showNoInternetError is called.
        if (connectivity.isOnline()) {
            // Create shows the caller's message while it runs; update shows an empty progress text
            // instead.
            view.showProgress(message);
            repository.createPassenger2(config, token, passenger, new PassengerContract.Callback2() {
                @Override
                public void onSuccess() {
                    // Progress is hidden first in both callbacks, so the indicator is dismissed
                    // whichever outcome arrives.
                    view.hideProgress();
                    view.showSuccess();
                }

                @Override
                public void onError(String errorMessage) {
                    view.hideProgress();
                    view.showError(errorMessage);
                }
            });
        } else view.showNoInternetError();
    }

    @Override
    public void updatePassenger(SessionConfig config, String token, Passenger passenger) {
        // As with create, when offline no request is sent and only showNoInternetError is called.
        if (connectivity.isOnline()) {
            view.showProgress("");
            repository.updatePassenger2(config, token, passenger, new PassengerContract.Callback2() {
                @Override
                public void onSuccess() {
                    view.hideProgress();
                    view.showSuccess();
                }

                @Override
                public void onError(String errorMessage) {
                    view.hideProgress();
                    view.showError(errorMessage);
                }
            });
        } else view.showNoInternetError();
    }
}
