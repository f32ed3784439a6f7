/*
 * Pairs an airline with an on/off flag for filter choices. Each new selection starts enabled, and
 * only setEnabled changes the flag.
 */
package com.lorvotix.logic.business.entity.selection;

import ua.lorvotix.api.models.avia.Airline;

public class AirlineSelection {

    private Airline airline;

    private boolean enabled;

    public AirlineSelection(Airline airline) {
        this.airline = airline;
        this.enabled = true;
    }

    public Airline getAirline() {
        return airline;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
