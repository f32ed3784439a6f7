/*
 * Moves the cart's filters and offers between the cart service and the saved search session.
 * commit reads the session from storage, puts the service's current filters and offers into it,
 * and saves it back. getOffers and getItems read the session, not the service, so they show only
 * what was last committed.
 */
package com.lorvotix.logic.cart;

import com.lorvotix.logic.business.entity.filter.AttributeRangeFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import ua.lorvotix.api.models.avia.Booking;

import java.util.Iterator;
import java.util.List;

public class CartController {
    private SessionStorage session;
    private CartService service;

    public CartController(SessionStorage session, CartService service) {
        this.session = session;
        this.service = service;
    }

    public void commit() {
        List<Booking> offers = service.getOffers();
        List<RouteFilter> items = service.getItems();
        SearchSession search = session.readSession();
        // The list is changed in place, and CartStore.getItems hands out its own list, so the cart
        // also loses its range filters here.
        removeServiceItems(items);
        search.setTickets(items);
        search.getItinerary().setRecommendations(offers);
        session.saveSession(search);
    }

    public List<Booking> getOffers() {
        return session.readSession().getItinerary().getRecommendations();
    }

    public List<RouteFilter> getItems() {
        return session.readSession().getTickets();
    }

    // Drops attribute range filters before the list is stored in the session.
    List<RouteFilter> removeServiceItems(List<RouteFilter> items) {
        Iterator<RouteFilter> iterator = items.iterator();
        while (iterator.hasNext()) {
            RouteFilter rule = iterator.next();
            if (rule instanceof AttributeRangeFilter) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
            }
        }
        return items;
    }
}
