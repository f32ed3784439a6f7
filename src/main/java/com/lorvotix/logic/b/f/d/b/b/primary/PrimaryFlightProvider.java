/*
 * Picks the airport selections shown for the outbound first leg. If the cart's filters include an
 * OutboundFirstLegFilter, its stored conditions are returned; otherwise PrimaryFlightListBuilder
 * derives a list from the current offers. PrimaryFilteredPublisher passes this result on to its
 * callback.
 */
package com.lorvotix.logic.b.f.d.b.b.primary;

import com.lorvotix.logic.business.entity.filter.OutboundFirstLegFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartController;

import java.util.List;

public class PrimaryFlightProvider {

    private CartController bookingRepository;

    private FilterFinder itemFinder;

    private PrimaryFlightListBuilder fallback;

    PrimaryFlightProvider(CartController bookingRepository, FilterFinder itemFinder,
                          PrimaryFlightListBuilder fallback) {
        this.bookingRepository = bookingRepository;
        this.itemFinder = itemFinder;
        this.fallback = fallback;
    }

    /**
     * Returns the conditions of the stored filter of this type,
     * or a freshly built list when there is none.
     */
    public List<AirportSelection> getFlights() {
        List<RouteFilter> source = bookingRepository.getItems();
        OutboundFirstLegFilter filter = itemFinder
                .findOfType(source, OutboundFirstLegFilter.class);
        // Any filter that is found wins, even one whose conditions list is empty; only a null from
        // findOfType leads to the rebuild from offers.
        List<AirportSelection> result = filter != null ?
                filter.getConditions() :
                fallback.buildList();
        return result;
    }
}
