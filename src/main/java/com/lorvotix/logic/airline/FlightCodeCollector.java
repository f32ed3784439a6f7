/*
 * Walks a list of bookings and returns airport codes for the routes whose numeric route index
 * equals the one requested. The three methods return, in turn, the first departure airport of each
 * route, the departure airports of intermediate segments, or the final arrival airport. Each
 * result is a HashSet, so an airport found on several bookings appears once, and a null list gives
 * an empty set. Route and segment indices arrive as strings and are parsed with Integer.parseInt,
 * which throws NumberFormatException on text that is not a number.
 */
package com.lorvotix.logic.airline;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;

public class FlightCodeCollector {
    public Set<String> collectCodes(List<Booking> data, int routeIndex) {
        Set<String> result = new HashSet<>();
        if (data != null) {
            for (Booking booking : data) {
                for (Route route : booking.getRoutes()) {
                    if (matchesCode(route.getRouteIndex(), routeIndex)) {
                        // get(0) takes the route's first segment, so a matching route with no
                        // segments throws IndexOutOfBoundsException.
                        result.add(route.getSegments().get(0).getDepartureAirport());
                    }
                }
            }
        }
        return result;
    }

    public Set<String> collectMiddleNames(List<Booking> booking, int routeIndex) {
        Set<String> result = new HashSet<>();
        if (booking != null) {
            for (Booking bookingDatum : booking) {
                for (Route route : bookingDatum.getRoutes()) {
                    List<Segment> segments = route.getSegments();
                    if (matchesCode(route.getRouteIndex(), routeIndex)) {
                        for (Segment segment : segments) {
                            int index = Integer.parseInt(segment.getSegmentIndex());
                            boolean isFirst = index == 0;
                            // A segment whose parsed index is 0 or equals the segment count is
                            // skipped. For example, with 3 segments, indices 0 and 3 are skipped
                            // and any other index adds that segment's departure airport.
                            boolean isLast = index == segments.size();
                            if (!isFirst && !isLast) {
                                result.add(segment.getDepartureAirport());
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public Set<String> collectLastNames(List<Booking> data, int routeIndex) {
        Set<String> result = new HashSet<>();
        if (data != null) {
            for (Booking booking : data) {
                for (Route route : booking.getRoutes()) {
                    if (matchesCode(route.getRouteIndex(), routeIndex)) {
                        List<Segment> segments = route.getSegments();
                        // size() - 1 picks the last segment. With an empty segment list it
                        // evaluates to -1 and get throws.
                        result.add(segments.get(segments.size() - 1).getArrivalAirport());
                    }
                }
            }
        }

        return result;
    }

    private boolean matchesCode(String actualRouteIndex, int expectedRouteIndex) {
        // Parsing happens on every route visited, so one malformed route index anywhere in the
        // list aborts the whole collection.
        return Integer.parseInt(actualRouteIndex) == expectedRouteIndex;
    }
}
