package com.lorvotix.logic.b.f.d.b.b.primary;

public class PrimaryFilteredPublisher {

    private PrimaryResultCallback callback;

    private PrimaryFlightProvider source;

    PrimaryFilteredPublisher(PrimaryFlightProvider source) {
        this.source = source;
    }

    public void setCallback(PrimaryResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the stored or freshly built list to the callback.
     */
    public void publish() {
        // Throws NullPointerException unless setCallback ran first. The list may be the stored
        // filter's conditions, not a fresh build.
        callback.showDepartureOneWay(source.getFlights());
    }
}
