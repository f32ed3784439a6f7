/*
 * Callback interface through which ResultPresenter delivers an AviaStats summary.
 */
package com.lorvotix.logic.booking;

import com.lorvotix.logic.avia.stats.AviaStats;

public interface BookingCallback {
    void onBookingReady(AviaStats result);
}
