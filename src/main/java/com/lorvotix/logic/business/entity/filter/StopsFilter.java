/*
 * Filters bookings by a StopMode, ALL by default, by testing the baggage strings of the first
 * route's segments with BaggageAllowance.contains.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.api.models.avia.enums.BaggageAllowance;

public class StopsFilter implements RouteFilter {

    public enum StopMode {
        WITH,
        WITHOUT,
        ALL
    }

    private StopMode mode = StopMode.ALL;

    public void setMode(StopMode mode) {
        this.mode = mode;
    }

    @Override
    public boolean matches(Booking response) {
        // Only the first route is checked
        for (Route route : response.getRoutes()) {
            return matchesSegments(route.getSegments());
        }

        // A booking with no routes is accepted in every mode.
        return true;
    }

    private boolean matchesSegments(List<Segment> segments) {
        // The first segment with non-null baggage decides the result; a null baggage before it
        // rejects in WITH mode and is skipped in the other modes.
        for (Segment segment : segments) {
            String baggage = segment.getBaggage();
            if (baggage != null) {
                return matchesStopCode(mode, baggage);
            } else if (mode == StopMode.WITH) {
                return false;
            }
        }

        return true;
    }

    private boolean matchesStopCode(StopMode mode, String baggage) {
        boolean matches = true;
        // ALL has no case and keeps true; WITH accepts baggage that BaggageAllowance.contains does
        // not recognise, and WITHOUT accepts baggage it does recognise.
        switch (mode) {
            case WITH:
                matches = !BaggageAllowance.contains(baggage);
                break;
            case WITHOUT:
                matches = BaggageAllowance.contains(baggage);
                break;
        }

        return matches;
    }

    public StopMode getMode() {
        return mode;
    }
}
