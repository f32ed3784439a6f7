/*
 * Sorts bookings in place by ascending amount in FlightFilters.defaultCurrency, parsed as a float,
 * and returns the same list.
 */
package com.lorvotix.logic.business.entity.sorting.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.lorvotix.logic.business.log.filters.FlightFilters;
import ua.lorvotix.api.models.avia.Booking;

public class PriceSorter implements FlightSorter {
    @Override
    public List<Booking> sort(List<Booking> flightList) {
        Collections.sort(flightList, new Comparator<Booking>() {
            @Override
            public int compare(Booking o1, Booking o2) {
                // The currency is read at each comparison, and a non-numeric amount throws
                // NumberFormatException; amounts 250.5 and 99 put the 99 booking first.
                float amount1 = Float.parseFloat(o1.getAmount().getAmount(FlightFilters.defaultCurrency));
                float amount2 = Float.parseFloat(o2.getAmount().getAmount(FlightFilters.defaultCurrency));
                return amount1 == amount2 ? 0 : amount1 < amount2 ? -1 : 1;
            }
        });

        return flightList;
    }
}
