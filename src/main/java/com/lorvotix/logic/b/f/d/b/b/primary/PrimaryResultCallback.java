/*
 * Receiver that both primary publishers hand their AirportSelection list to through
 * showDepartureOneWay.
 */
package com.lorvotix.logic.b.f.d.b.b.primary;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

import java.util.List;

public interface PrimaryResultCallback {
    void showDepartureOneWay(List<AirportSelection> filteredResults);
}
