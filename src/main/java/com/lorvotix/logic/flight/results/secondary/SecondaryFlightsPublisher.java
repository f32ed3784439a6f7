/*
 * Sends the listener the secondary results from SecondaryResultsSource, which uses a cart filter's
 * stored airports when one exists instead of loading from bookings. setListener must be called
 * before publishResults.
 */
package com.lorvotix.logic.flight.results.secondary;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public class SecondaryFlightsPublisher {
    private SecondaryResultsSource source;
    private SecondaryResultsListener listener;

    SecondaryFlightsPublisher(SecondaryResultsSource source) {
        this.source = source;
    }

    public void setListener(SecondaryResultsListener listener) {
        this.listener = listener;
    }

    /**
     * Resolution and delivery happen synchronously in one call; if no listener has been set, this
     * throws NullPointerException.
     */
    public void publishResults() {
        List<AirportSelection> airportSelections = source.resolveResults();
        listener.showTransferRoundTrip(airportSelections);
    }
}
