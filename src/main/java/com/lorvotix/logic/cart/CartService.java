/*
 * Keeps the cart's filters and recomputes offer validity after each change. addItem and clear edit
 * the CartStore, then refresh runs OfferMerger over the stored offers and filters and stores the
 * result.
 */
package com.lorvotix.logic.cart;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import ua.lorvotix.api.models.avia.Booking;

import java.util.List;

public class CartService {

    private CartStore store;
    private OfferMerger merger;

    public CartService(OfferMerger merger, CartStore store) {
        this.merger = merger;
        this.store = store;
    }

    /**
     * Only this method is synchronized; clear and the getters take no lock.
     */
    public synchronized void addItem(RouteFilter sortingRule) {
        store.addItem(sortingRule);
        refresh();
    }

    public List<Booking> getOffers() {
        return store.getOffers();
    }

    public List<RouteFilter> getItems() {
        return store.getItems();
    }

    public void clear() {
        store.clear();
        refresh();
    }

    /**
     * After clear the filter list is empty, so this marks every offer valid.
     */
    private void refresh() {
        List<Booking> merged = merger.mergeOffers(store.getOffers(), store.getItems());
        store.setOffers(merged);
    }
}
