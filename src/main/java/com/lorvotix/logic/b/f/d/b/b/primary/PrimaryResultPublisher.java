/*
 * Pushes a list freshly built from offers to the registered callback, skipping any stored
 * OutboundFirstLegFilter.
 */
package com.lorvotix.logic.b.f.d.b.b.primary;

public class PrimaryResultPublisher {

    private PrimaryResultCallback callback;

    private PrimaryFlightListBuilder source;

    public PrimaryResultPublisher(PrimaryFlightListBuilder source) {
        this.source = source;
    }

    public void setCallback(PrimaryResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes a freshly built list to the callback.
     */
    public void publish() {
        // setCallback must run first; with no callback this builds the list and then throws
        // NullPointerException.
        this.callback.showDepartureOneWay(source.buildList());
    }
}
