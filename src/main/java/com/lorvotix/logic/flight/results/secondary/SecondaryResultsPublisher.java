package com.lorvotix.logic.flight.results.secondary;

/**
 * Holds a SecondaryAirportLoader and a listener set through setListener.
 */
public class SecondaryResultsPublisher {
    private SecondaryAirportLoader loader;
    private SecondaryResultsListener listener;

    public SecondaryResultsPublisher(SecondaryAirportLoader loader) {
        this.loader = loader;
    }

    public void setListener(SecondaryResultsListener listener) {
        this.listener = listener;
    }
}
