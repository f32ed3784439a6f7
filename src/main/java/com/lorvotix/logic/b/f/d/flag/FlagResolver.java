/*
 * Decides the flag for a list of route filters by looking up a BaggageFilter through FilterFinder
 * and reading its baggage setting.
 */
package com.lorvotix.logic.b.f.d.flag;

import com.lorvotix.logic.business.entity.filter.BaggageFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;

import java.util.List;

class FlagResolver {
    private FilterFinder lookup;

    FlagResolver(FilterFinder lookup) {
        this.lookup = lookup;
    }

    boolean hasFlag(List<RouteFilter> tickets) {
        // Stays false when no BaggageFilter is found among the tickets.
        boolean hasFlag = false;

        BaggageFilter baggageFilter = lookup.findOfType(tickets, BaggageFilter.class);
        if (baggageFilter != null) {
            hasFlag = baggageFilter.isWithBaggage();
        }

        return hasFlag;
    }
}
