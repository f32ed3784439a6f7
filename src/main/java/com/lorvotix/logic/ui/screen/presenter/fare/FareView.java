/*
 * Receives the time slot that a fare presenter resolved, for display.
 */
package com.lorvotix.logic.ui.screen.presenter.fare;

import com.lorvotix.logic.business.entity.filter.TimeOfDayFilter;

public interface FareView {

    void showFareType(TimeOfDayFilter.TimeSlot fareType);

}
