/*
 * Reads route durations from the bookings of the current search session, ordered by FlightSorter.
 * The session's list is captured once in the constructor. firstInt and lastInt each sort a copy of
 * it and return the first route's duration of the first or last booking.
 */
package com.lorvotix.logic.business.entity.search4;

import java.util.ArrayList;
import java.util.List;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;

public class SegmentIntReader {

    private List<Booking> segments;

    private FlightSorter selector;

    public SegmentIntReader(SessionStorage sessionStorage, FlightSorter selector) {
        SearchSession searchSession = sessionStorage.readSession();
        if (searchSession == null) {
            // A missing session fails construction, so a reader never exists without a booking
            // list.
            throw new IllegalStateException("Session not accessible.");
        }
        segments = searchSession.getItinerary().getRecommendations();
        this.selector = selector;
    }

    public int firstInt() {
        List<Booking> segments = new ArrayList<>(this.segments);
        List<Booking> list = selector.sort(segments);
        Booking booking = list.get(0);
        Route route = booking.getRoutes().get(0);
        // The duration string is parsed as a float and cast to int, which truncates toward zero:
        // "135.9" gives 135. An empty list fails at get(0) with IndexOutOfBoundsException.
        return (int) Float.parseFloat(route.getRouteDuration());
    }

    public int lastInt() {
        List<Booking> segments = new ArrayList<>(this.segments);
        List<Booking> list = selector.sort(segments);
        Booking booking = list.get(list.size() - 1);
        Route route = booking.getRoutes().get(0);
        return (int) Float.parseFloat(route.getRouteDuration());
    }
}
