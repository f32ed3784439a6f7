package com.lorvotix.logic.booking.confirm.state;

/**
 * Notified by FareClassSelector after it has stored a new selection.
 */
public interface FareClassListener {
    void onSelectionChanged();
}
