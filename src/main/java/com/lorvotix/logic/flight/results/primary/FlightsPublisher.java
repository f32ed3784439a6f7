/*
 * Sends the listener the primary results resolved by ResultsSource, which may take them from a
 * cart filter instead of the bookings. setListener must be called before publishResults.
 */
package com.lorvotix.logic.flight.results.primary;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public class FlightsPublisher {
    private ResultsSource source;
    private ResultsListener listener;

    FlightsPublisher(ResultsSource source) {
        this.source = source;
    }

    public void setListener(ResultsListener listener) {
        this.listener = listener;
    }

    /**
     * Resolution and delivery happen synchronously in one call; if no listener is set, this throws
     * NullPointerException.
     */
    public void publishResults() {
        List<AirportSelection> airportSelections = source.resolveResults();
        listener.showTransferOneWay(airportSelections);
    }
}
