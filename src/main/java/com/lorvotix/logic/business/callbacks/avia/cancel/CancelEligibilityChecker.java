/*
 * Decides from a booking's status and preAuthUrl whether cancelling may go ahead, reporting
 * through CancelEligibilityCallback.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

import ua.lorvotix.api.models.avia.Booking2;

public class CancelEligibilityChecker {

    /**
     * Package-private, so code outside this package obtains instances through
     * CancelEligibilityCheckerFactory.
     */
    CancelEligibilityChecker() {}

    public void checkEligibility(Booking2 booking, CancelEligibilityCallback cb) {

        // A null booking, or any status other than "WA", calls neither callback, so a caller
        // waiting for an answer gets none.
        if(booking != null) {

            String preAuthUrl = booking.getPreAuthUrl();

            if (booking.getStatus() != null && booking.getStatus().equals("WA")) {
                // With status "WA", a non-empty preAuthUrl denies and passes it on; a null or
                // empty one allows.
                if (preAuthUrl != null && !preAuthUrl.isEmpty())
                    cb.onDenied(preAuthUrl);
                else
                    cb.onAllowed();
            }
        }
    }
}
