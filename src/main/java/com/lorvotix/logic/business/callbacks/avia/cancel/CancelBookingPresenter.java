/*
 * Cancels a booking when online and reports the outcome to a CancelBookingView. It creates its own
 * CancelBookingRepositoryImpl instead of receiving one, so only NetworkChecker is injected.
 * setView must be called before cancelBooking, because both branches use the view.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.request.SessionConfig;

public class CancelBookingPresenter {
    private CancelBookingContracts.CancelBookingView view;
    private NetworkChecker connectivity;
    private CancelBookingContracts.CancelBookingRepository repository;

    public CancelBookingPresenter(NetworkChecker connectivity) {
        this.connectivity = connectivity;
        repository = new CancelBookingRepositoryImpl();
    }

    public void setView(CancelBookingContracts.CancelBookingView view) {
        this.view = view;
    }

    /**
     * When offline, no request is sent and showNoInternetError is called instead.
     */
    public void cancelBooking(SessionConfig config, String locator, String authToken, String progressText) {
        if (connectivity.isOnline()) {
            view.showProgress(progressText);
            // Both outcomes hide progress first; the failure text can be null, which
            // CancelBookingRepositoryImpl sends when the server answers but does not report
            // success.
            repository.cancelBooking(config, locator, authToken, new CancelBookingContracts.CancelBookingCallback() {
                @Override
                public void onCancelled() {
                    view.hideProgress();
                    view.showCancelled();
                }

                @Override
                public void showError(String text) {
                    view.hideProgress();
                    view.showFailure(text);
                }
            });
        } else {
            view.showNoInternetError();
        }
    }
}
