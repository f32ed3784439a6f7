/*
 * Chooses where the primary airport selections come from. If the cart items hold an
 * AirportDirectionZeroFilter, its stored airports are used; otherwise AirportLoader derives them
 * from the current bookings. FlightsPublisher calls this on each publish, so the choice is made
 * again every time.
 */
package com.lorvotix.logic.flight.results.primary;

import java.util.List;

import com.lorvotix.logic.business.entity.filter.AirportDirectionZeroFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartController;

public class ResultsSource {
    private CartController repository;
    private FilterFinder finder;
    private AirportLoader loader;

    ResultsSource(CartController repository, FilterFinder finder, AirportLoader loader) {
        this.repository = repository;
        this.finder = finder;
        this.loader = loader;
    }

    public List<AirportSelection> resolveResults() {
        List<RouteFilter> filters = repository.getItems();
        // A null result from findOfType means the cart items hold no filter of this type.
        AirportDirectionZeroFilter filter = finder.findOfType(filters, AirportDirectionZeroFilter.class);
        if (filter != null) {
            // The filter's list is returned as it is, without loading the bookings.
            return filter.getAirports();
        } else {
            return loader.loadResults();
        }
    }
}
