/*
 * Publishes secondary results directly from SecondaryAirportLoader, recomputing them from bookings
 * on every call and never checking cart filters as SecondaryResultsSource does. setListener must
 * be called before publishResults, or the call to the listener throws NullPointerException.
 */
package com.lorvotix.logic.flight.results.secondary;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public class SecondaryResultsPublisher {
    private SecondaryAirportLoader loader;
    private SecondaryResultsListener listener;

    public SecondaryResultsPublisher(SecondaryAirportLoader loader) {
        this.loader = loader;
    }

    public void setListener(SecondaryResultsListener listener) {
        this.listener = listener;
    }

    public void publishResults() {
        List<AirportSelection> airportSelections = loader.loadResults();
        listener.showTransferRoundTrip(airportSelections);
    }
}
