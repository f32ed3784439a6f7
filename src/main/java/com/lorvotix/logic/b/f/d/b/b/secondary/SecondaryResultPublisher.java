/*
 * Pushes a list freshly built from offers to the registered callback, skipping any stored
 * InboundFirstLegFilter.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

public class SecondaryResultPublisher {

    private SecondaryResultCallback callback;

    private SecondaryFlightListBuilder source;

    public SecondaryResultPublisher(SecondaryFlightListBuilder source) {
        this.source = source;
    }

    public void setCallback(SecondaryResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes a freshly built list to the callback.
     */
    public void publish() {
        // setCallback must run first; with no callback this builds the list and then throws
        // NullPointerException.
        this.callback.showDepartureRoundTrip(source.buildList());
    }
}
