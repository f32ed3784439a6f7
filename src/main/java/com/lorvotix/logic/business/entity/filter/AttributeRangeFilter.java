/*
 * Accepts a booking whose amount in the chosen currency lies in the inclusive integer range given
 * to setRange.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.enums.Currency;

public class AttributeRangeFilter implements RouteFilter {

    private Currency attribute;
    private int min;
    private int max;

    public void setRange(int min, int max, Currency currency) {
        this.min = min;
        this.max = max;
        this.attribute = currency;
    }

    @Override
    public boolean matches(Booking response) {
        // The amount string is parsed as a float and truncated toward zero, so with min 100 and
        // max 200 an amount of "200.9" becomes 200 and passes.
        int price = (int) Float.parseFloat(response.getAmount().getAmount(attribute));
        return price >= min && price <= max;
    }
}
