/*
 * Accepts a booking when the departure time of the first segment of its first route lies in the
 * hour range given to setRange; TimeRangeUtils.isTimeInRange does the range check itself.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.finder.TimeRangeUtils;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;

public class FirstSegmentTimeFilter implements RouteFilter {

    private int startHour;
    private int endHour;

    public void setRange(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
    }

    @Override
    public boolean matches(Booking response) {
        return matchesFirstSegment(response);
    }

    private boolean matchesFirstSegment(Booking response) {
        List<Route> routes = response.getRoutes();
        // Only index 0 of both lists is read, so later routes and segments never affect the
        // result, and a booking with no routes or no segments throws here.
        String departureTime = routes.get(0).getSegments().get(0).getDepartureTime();

        return TimeRangeUtils.isTimeInRange(startHour, departureTime, endHour);
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }
}
