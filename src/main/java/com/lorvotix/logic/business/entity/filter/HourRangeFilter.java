/*
 * Accepts a booking when TimeRangeUtils.isInRange finds its first route's duration between the
 * minimum and maximum hours given to setRange.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.finder.TimeRangeUtils;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import ua.lorvotix.api.models.avia.Booking;

public class HourRangeFilter implements RouteFilter {

    private int minHour;
    private int maxHour;

    public void setRange(int minHour, int maxHour) {
        this.minHour = minHour;
        this.maxHour = maxHour;
    }

    @Override
    public boolean matches(Booking bookingHandlerResponse) {
        // The duration string is parsed as a float and cast to int, dropping the fraction, so
        // "5.8" is compared as 5; other routes are not looked at.
        int duration = (int) Float.parseFloat(bookingHandlerResponse.getRoutes().get(0).getRouteDuration());
        return TimeRangeUtils.isInRange(minHour, duration, maxHour);
    }

    public int getMinHour() {
        return minHour;
    }

    public int getMaxHour() {
        return maxHour;
    }
}
