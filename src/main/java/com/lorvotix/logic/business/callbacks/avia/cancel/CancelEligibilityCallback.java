/*
 * Outcome of CancelEligibilityChecker: allowed, or denied with the booking's preAuthUrl.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

public interface CancelEligibilityCallback{

    void onAllowed();

    void onDenied(String preAuthUrl);

}
