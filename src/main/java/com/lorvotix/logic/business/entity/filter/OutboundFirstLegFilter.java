/*
 * Accepts a booking when an outbound route, one whose route index parses to 0, departs from the
 * airport of any enabled selection, going by its first segment's departure airport. The conditions
 * from setConditions are tried in order, and the first match ends the search.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirportSelection;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;

public class OutboundFirstLegFilter implements RouteFilter {

    private List<AirportSelection> conditions;

    public void setConditions(List<AirportSelection> conditions) {
        this.conditions = conditions;
    }

    @Override
    public boolean matches(Booking response) {
        // False when no condition is enabled, which includes an empty list.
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
            boolean outbound = Integer.parseInt(route.getRouteIndex()) == 0;
            if (!outbound) continue;
            List<Segment> segments = route.getSegments();
            String airport = endpoint.getAirport().getCode();
            // A substring test on the departure airport; an outbound route with an empty segment
            // list throws here.
            if (segments.get(0).getDepartureAirport().contains(airport)) return true;
        }

        return false;
    }

    public List<AirportSelection> getConditions() {
        return conditions;
    }
}
