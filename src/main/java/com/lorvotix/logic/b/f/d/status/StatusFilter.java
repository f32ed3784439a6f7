/*
 * Performs the same stop-mode lookup as ActiveStatusFilter, but reads the route filters from
 * CartService instead of CartController, then reports the mode to the StatusCallback.
 */
package com.lorvotix.logic.b.f.d.status;

import com.lorvotix.logic.business.entity.filter.StopsFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartService;

import java.util.List;

public class StatusFilter {
    private FilterFinder lookup;
    private CartService listSource;
    private StatusCallback callback;

    public StatusFilter(CartService listSource, FilterFinder lookup) {
        this.listSource = listSource;
        this.lookup = lookup;
    }

    public void applyStatus() {
        // ALL is reported when no StopsFilter is found among the tickets.
        StopsFilter.StopMode stopMode = StopsFilter.StopMode.ALL;

        List<RouteFilter> tickets = listSource.getItems();

        StopsFilter stopsFilter = lookup.findOfType(tickets, StopsFilter.class);

        if (stopsFilter != null) {
            stopMode = stopsFilter.getMode();
        }

        // Requires setCallback beforehand, because the callback is invoked directly.
        callback.onStatus(stopMode);
    }

    public void setCallback(StatusCallback statusCallback) {
        this.callback = statusCallback;
    }
}
