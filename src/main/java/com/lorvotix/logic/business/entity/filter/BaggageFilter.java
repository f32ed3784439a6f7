/*
 * Accepts every booking while withBaggage is false, which is its starting value; once it is set to
 * true, only bookings whose isDirect returns true pass.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import ua.lorvotix.api.models.avia.Booking;

public class BaggageFilter implements RouteFilter {

    private boolean withBaggage = false;

    public void setWithBaggage(boolean withBaggage) {
        this.withBaggage = withBaggage;
    }

    @Override
    public boolean matches(Booking response) {
        return !withBaggage || response.isDirect();
    }

    public boolean isWithBaggage() {
        return withBaggage;
    }
}
