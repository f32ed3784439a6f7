/*
 * Accepts a booking when an inbound route, one whose route index parses to 1, ends at the airport
 * of any enabled selection. matches tries the conditions from setConditions in order and stops at
 * the first hit, and matchesSegment checks the arrival airport of each inbound route's last
 * segment.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirportSelection;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;

public class InboundCarrierFilter implements RouteFilter {

    private List<AirportSelection> conditions;

    public void setConditions(List<AirportSelection> conditions) {
        this.conditions = conditions;
    }

    @Override
    public boolean matches(Booking response) {
        // Stays false when the condition list is empty or every entry is disabled, so the booking
        // is rejected.
        boolean result = false;
        for (AirportSelection condition : conditions) {
            if (condition.isEnabled()) {
                result = matchesSegment(response, condition);
                if (result) break;
            }
        }

        return result;
    }

    private boolean matchesSegment(Booking response, AirportSelection endpoint) {
        for (Route route : response.getRoutes()) {
            // The route index string is parsed as an integer, so a non-numeric index throws
            // NumberFormatException.
            boolean inbound = Integer.parseInt(route.getRouteIndex()) == 1;
            if (!inbound) continue;
            List<Segment> segments = route.getSegments();
            String airport = endpoint.getAirport().getCode();
            // contains is a substring test, so the code matches wherever it appears inside the
            // arrival airport string.
            if (segments.get(segments.size() - 1).getArrivalAirport().contains(airport)) return true;
        }

        return false;
    }

    public List<AirportSelection> getConditions() {
        return conditions;
    }
}
