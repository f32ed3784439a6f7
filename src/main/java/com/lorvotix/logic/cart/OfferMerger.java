/*
 * Sets each offer's valid flag by testing it against every cart filter, and returns the offers in
 * a new list.
 */
package com.lorvotix.logic.cart;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import ua.lorvotix.api.models.avia.Booking;

import java.util.ArrayList;
import java.util.List;

public class OfferMerger {

    // Marks each offer valid only when every filter accepts it.
    List<Booking> mergeOffers(List<Booking> offers, List<RouteFilter> filters) {
        boolean isMoreStrict;
        // Only the list is copied; the Booking objects are shared, so setValid also changes the
        // caller's offers.
        List<Booking> allItems = new ArrayList<>(offers);
        for (Booking offer : allItems) {
            List<RouteFilter> rules = new ArrayList<>(filters);
            isMoreStrict = true;
            for (RouteFilter rule : rules) {
                // Example: with filters A and B, an offer that A rejects is marked invalid and B
                // is never tested.
                if (!rule.matches(offer)) {
                    isMoreStrict = false;
                    break;
                }
            }
            offer.setValid(isMoreStrict);
        }
        return allItems;
    }
}
