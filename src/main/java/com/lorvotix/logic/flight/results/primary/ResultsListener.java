/*
 * Callback that receives the primary airport selections once a publisher has resolved them.
 */
package com.lorvotix.logic.flight.results.primary;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface ResultsListener {
    public void showTransferOneWay(List<AirportSelection> airportSelections);
}
