package com.lorvotix.logic.business.entity.passenger.edit.document.check;

/**
 * Receives CheckController's result: onAccepted for a valid document, otherwise onRejected.
 */
public interface CheckView {
    void onAccepted();

    void onRejected();
}
