/*
 * Passes SecondaryFlightProvider's selections to the callback's showDepartureRoundTrip; these are
 * either the stored InboundFirstLegFilter conditions or a list rebuilt from offers.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

public class SecondaryFilteredPublisher {

    private SecondaryResultCallback callback;

    private SecondaryFlightProvider source;

    SecondaryFilteredPublisher(SecondaryFlightProvider source) {
        this.source = source;
    }

    public void setCallback(SecondaryResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the stored or freshly built list to the callback.
     */
    public void publish() {
        // setCallback must be called first; a null callback throws NullPointerException after the
        // list is obtained.
        callback.showDepartureRoundTrip(source.getFlights());
    }
}
