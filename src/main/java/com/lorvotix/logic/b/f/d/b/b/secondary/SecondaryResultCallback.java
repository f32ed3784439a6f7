/*
 * Receiver that both secondary publishers hand their AirportSelection list to through
 * showDepartureRoundTrip.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

import java.util.List;

public interface SecondaryResultCallback {
    void showDepartureRoundTrip(List<AirportSelection> filteredResults);
}
