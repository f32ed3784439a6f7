/*
 * Builds a "departure city - arrival city" label for a route from its first and last segments.
 */
package com.lorvotix.logic.price.services;

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import ua.lorvotix.api.models.avia.Route;

public class RouteFormatter {
    private AirportRepository airports;

    public RouteFormatter(AirportRepository airports) {
        this.airports = airports;
    }

    public String formatRoute(Route route) {
        // For segments A→B and B→C this gives "cityOf(A) - cityOf(C)". An empty segment list
        // throws IndexOutOfBoundsException.
        return airports.findCity(route.getSegments().get(0).getDepartureAirport()).getName()
                + " - " +
                airports.findCity(route.getSegments().get(route.getSegments().size() - 1).getArrivalAirport()).getName();
    }
}
