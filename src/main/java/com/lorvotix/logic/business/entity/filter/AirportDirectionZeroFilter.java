/*
 * Applies the airport filter to a booking's route whose index parses to 0. The caller supplies the
 * selection with setAirports, and matches then walks the enabled entries in list order, returning
 * true at the first one for which hasMatchingFlight succeeds. A single-segment route passes
 * regardless of the airport, while a longer route needs some non-first segment whose departure
 * string contains the entry's code.
 */
package com.lorvotix.logic.business.entity.filter;

import java.util.List;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirportSelection;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;

/**
 * Matches a booking whose route with index 0 is non-stop or changes planes at any enabled airport
 * in the selection.
 */
public class AirportDirectionZeroFilter implements RouteFilter {

    /**
     * matches reads this list directly, so it must be set to a non-null list first. An empty list
     * makes every booking fail.
     */
    private List<AirportSelection> airports;

    public void setAirports(List<AirportSelection> airports) {
        this.airports = airports;
    }

    @Override
    public boolean matches(Booking flight) {
        boolean matches = false;
        for(AirportSelection airport : airports) {
            if(airport.isEnabled()) {
                matches = hasMatchingFlight(flight, airport);
                if (matches) {
                    break;
                }
            }
        }
        return matches;
    }

    private boolean hasMatchingFlight(Booking flight, AirportSelection airport) {
        for (Route forward : flight.getRoutes())
            if (Integer.parseInt(forward.getRouteIndex()) == 0) {
                boolean bound = true;
                List<Segment> segments = forward.getSegments();
                String airportCode = airport.getAirport().getCode();
                for (Segment segment : segments) {
                    // Segment indices arrive as strings, and a value that is not an integer throws
                    // NumberFormatException.
                    int si = Integer.parseInt(segment.getSegmentIndex());
                    boolean isFirstSegment = si == 0;
                    boolean isLastSegment = si == segments.size() - 1;

                    if(isFirstSegment && isLastSegment)
                        return true;

                    if (bound && !isFirstSegment && segment.getDepartureAirport().contains(airportCode)) {
                        return true;
                    }
                }
            }
        return false;
    }
    public List<AirportSelection> getAirports() {
        return airports;
    }

}
