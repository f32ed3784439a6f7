/*
 * Decides which direct airport items to show. An OutboundCarrierFilter among the cart's route
 * filters wins, and only when there is none are the items computed from the offers by
 * DirectItemsLoader.
 */
package com.lorvotix.logic.search.airports.direct;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.business.entity.filter.OutboundCarrierFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirportSelection;

import java.util.List;

class DirectRouteResolver {

    private CartController repository;
    private FilterFinder resolver;
    private DirectItemsLoader fallback;

    DirectRouteResolver(CartController repository, FilterFinder resolver, DirectItemsLoader fallback) {
        this.repository = repository;
        this.resolver = resolver;
        this.fallback = fallback;
    }

    // Uses the filter's items when one is set, otherwise loads them from the offers
    public List<AirportSelection> resolveItems(){
        List<AirportSelection> result;

        List<RouteFilter> filters = repository.getItems();
        // A null from findOfType means no such filter. When a filter is found the loader is never
        // called, so no offers are fetched. For example, filters [X, OutboundCarrierFilter] return
        // that filter's conditions.
        OutboundCarrierFilter outboundFilter = resolver.findOfType(filters, OutboundCarrierFilter.class);

        if (outboundFilter != null){
            result = outboundFilter.getConditions();
        } else {
            result = fallback.loadItems();
        }

        return result;
    }
}
