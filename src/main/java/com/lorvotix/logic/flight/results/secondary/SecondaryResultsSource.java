/*
 * Picks the source of the secondary airport selections. If an AirportDirectionOneFilter is among
 * the cart items, it supplies its stored airports; without one, SecondaryAirportLoader computes
 * them from the current bookings. The decision is made again on every call.
 */
package com.lorvotix.logic.flight.results.secondary;

import java.util.List;

import com.lorvotix.logic.business.entity.filter.AirportDirectionOneFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartController;

public class SecondaryResultsSource {
    private CartController repository;
    private FilterFinder finder;
    private SecondaryAirportLoader loader;

    SecondaryResultsSource(CartController repository, FilterFinder finder, SecondaryAirportLoader loader) {
        this.repository = repository;
        this.finder = finder;
        this.loader = loader;
    }

    public List<AirportSelection> resolveResults() {
        List<RouteFilter> filters = repository.getItems();
        // A null result from findOfType means the cart items hold no filter of this type.
        AirportDirectionOneFilter filter = finder.findOfType(filters, AirportDirectionOneFilter.class);
        if (filter != null) {
            // Returned as it is, skipping the bookings lookup.
            return filter.getAirports();
        } else {
            return loader.loadResults();
        }
    }
}
