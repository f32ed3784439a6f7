/*
 * Holds the last flight list in memory; it is null until setFlights stores a list, and null again
 * after setFlights stores null.
 */
package com.lorvotix.logic.flights;

import ua.lorvotix.api.models.avia.response.StatusInfo;

import java.util.List;

class FlightsCache {

    private List<StatusInfo> flights;

    List<StatusInfo> getFlights() {
        return flights;
    }

    void setFlights(List<StatusInfo> flights) {
        this.flights = flights;
    }
}
