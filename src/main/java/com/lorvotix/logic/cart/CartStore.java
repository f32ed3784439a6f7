/*
 * Holds the cart's offer list and filter list in memory and keeps at most one filter of each
 * concrete class. The getters return the held lists themselves, so a caller that edits them, such
 * as CartController.removeServiceItems, edits the store.
 */
package com.lorvotix.logic.cart;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import ua.lorvotix.api.models.avia.Booking;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CartStore {

    private List<Booking> offers = new ArrayList<>();
    private List<RouteFilter> items = new ArrayList<>();

    /**
     * The passed lists replace the field defaults and are used as given.
     */
    CartStore(List<Booking> offers, List<RouteFilter> items) {
        this.offers = offers;
        this.items = items;
    }

    void setOffers(List<Booking> newItems) {
        this.offers = newItems;
    }

    /**
     * Only the filters are reset; the offers stay until the next setOffers.
     */
    void clear() {
        this.items = new ArrayList<>();
    }

    // Replaces any filter of the same class with the given one.
    void addItem(RouteFilter sortingRule) {
        if (sortingRule == null) {
            return;
        }
        Iterator<RouteFilter> iterator = items.iterator();
        while (iterator.hasNext()) {
            RouteFilter item = iterator.next();
            // Classes must match exactly, so a subclass instance does not replace a filter of its
            // parent class.
            if (item.getClass().equals(sortingRule.getClass())) {
                iterator.remove();
            }
        }
        items.add(sortingRule);
    }

    List<RouteFilter> getItems() {
        return items;
    }

    List<Booking> getOffers() {
        return offers;
    }
}
