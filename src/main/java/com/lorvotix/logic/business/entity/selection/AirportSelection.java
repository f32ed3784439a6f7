/*
 * Pairs an airport with an enabled flag that the airport filters consult. The flag starts true,
 * and the airport cannot be replaced after construction.
 */
package com.lorvotix.logic.business.entity.selection;

import ua.lorvotix.api.models.avia.Airport;

public class AirportSelection {

    private Airport airport;

    private boolean enabled;

    public AirportSelection(Airport airport) {
        this.airport = airport;
        this.enabled = true;
    }

    public Airport getAirport() {
        return airport;
    }

    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
