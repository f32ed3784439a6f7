/*
 * Callback that receives the secondary airport selections once a publisher has resolved them.
 */
package com.lorvotix.logic.flight.results.secondary;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface SecondaryResultsListener {
    public void showTransferRoundTrip(List<AirportSelection> secondaryAirports);
}
