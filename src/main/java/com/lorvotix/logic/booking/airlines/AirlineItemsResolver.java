/*
 * Chooses the airline selections to show: it asks CartController for its current route filters,
 * looks for an AirportFilter among them through FilterFinder, and falls back to
 * AirlineItemsFetcher when none is found. AirlineItemsNotifier is the caller that hands the result
 * to a view.
 */
package com.lorvotix.logic.booking.airlines;

import java.util.List;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.business.entity.filter.AirportFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirlineSelection;

class AirlineItemsResolver {

    private CartController api;
    private FilterFinder filter;
    private AirlineItemsFetcher fallback;

    AirlineItemsResolver(CartController api,
                                 FilterFinder filter,
                                 AirlineItemsFetcher fallback) {
        this.api = api;
        this.filter = filter;
        this.fallback = fallback;
    }

    // Items of an already applied filter win; otherwise they are built from the current offers.
    public List<AirlineSelection> resolve() {
        List<RouteFilter> routes = api.getItems();
        AirportFilter airportFilter = filter.findOfType(routes, AirportFilter.class);
        // A null result from the finder selects the fetch path.
        if (airportFilter != null) {
            return airportFilter.getAirports();
        }

        return fallback.fetch();
    }
}
