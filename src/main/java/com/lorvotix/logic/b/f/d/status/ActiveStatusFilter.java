/*
 * Determines the stop mode from the cart's route filters held by CartController, defaulting to
 * ALL, and passes it to the StatusCallback.
 */
package com.lorvotix.logic.b.f.d.status;

import com.lorvotix.logic.business.entity.filter.StopsFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import java.util.List;

public class ActiveStatusFilter {
    private FilterFinder lookup;
    private CartController listSource;
    private StatusCallback callback;

    public ActiveStatusFilter(FilterFinder lookup, CartController listSource) {
        this.lookup = lookup;
        this.listSource = listSource;
    }

    public void applyStatus() {
        // ALL stays in effect when FilterFinder finds no StopsFilter among the tickets.
        StopsFilter.StopMode stopMode = StopsFilter.StopMode.ALL;

        List<RouteFilter> tickets = listSource.getItems();

        StopsFilter stopsFilter = lookup.findOfType(tickets, StopsFilter.class);

        if (stopsFilter != null) {
            stopMode = stopsFilter.getMode();
        }

        // The callback must be set through setCallback before applyStatus, because it is called
        // directly here.
        callback.onStatus(stopMode);
    }

    public void setCallback(StatusCallback statusCallback){
        this.callback = statusCallback;
    }
}
