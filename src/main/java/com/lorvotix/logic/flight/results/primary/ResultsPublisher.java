/*
 * Publishes primary results straight from AirportLoader, recomputing them from bookings on every
 * call and never checking cart filters as ResultsSource does. The listener must be set before
 * publishResults.
 */
package com.lorvotix.logic.flight.results.primary;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public class ResultsPublisher {
    private AirportLoader loader;
    private ResultsListener listener;

    public ResultsPublisher(AirportLoader loader) {
        this.loader = loader;
    }

    public void setListener(ResultsListener listener) {
        this.listener = listener;
    }

    public void publishResults() {
        List<AirportSelection> airportSelections = loader.loadResults();
        listener.showTransferOneWay(airportSelections);
    }
}
