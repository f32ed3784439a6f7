/*
 * Contracts for cancelling a booking: the view shows progress, failure, offline state and success,
 * the repository sends the request, and the callback reports success or an error text back to the
 * presenter.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.FailureView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.request.SessionConfig;

public interface CancelBookingContracts {

    /**
     * showNoInternetError, called by the presenter when offline, comes from Listener.
     */
    interface CancelBookingView extends FailureView, Listener {
        void showCancelled();
    }

    interface CancelBookingCallback extends ErrorView {
        void onCancelled();
    }

    interface CancelBookingRepository {
        void cancelBooking(SessionConfig config, String locator, String authKey, CancelBookingCallback cb);
    }
}
