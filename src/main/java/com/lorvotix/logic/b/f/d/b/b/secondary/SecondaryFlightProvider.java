/*
 * Picks the airport selections shown for the inbound first leg. If the cart's filters include an
 * InboundFirstLegFilter, its stored conditions are returned; otherwise SecondaryFlightListBuilder
 * derives a list from the current offers. SecondaryFilteredPublisher passes this result on to its
 * callback.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

import com.lorvotix.logic.business.entity.filter.InboundFirstLegFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartController;

import java.util.List;

public class SecondaryFlightProvider {

    private CartController bookingRepository;

    private FilterFinder itemFinder;

    private SecondaryFlightListBuilder fallback;

    SecondaryFlightProvider(CartController bookingRepository, FilterFinder itemFinder,
                            SecondaryFlightListBuilder fallback) {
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
        InboundFirstLegFilter filter = itemFinder
                .findOfType(source, InboundFirstLegFilter.class);
        // Any filter that is found wins, even one whose conditions list is empty; only a null from
        // findOfType leads to the rebuild from offers.
        List<AirportSelection> result = filter != null ?
                filter.getConditions() :
                fallback.buildList();
        return result;
    }
}
