/*
 * Outcome callback for card deactivation: success, failure message, or thrown error.
 */
package com.lorvotix.logic.business.booking.card;

public interface CardCallback {

    void onSuccess();

    void onFailure(String message);

    void onError(Throwable t);
}
