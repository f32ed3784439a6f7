/*
 * Dagger module that fills a new cart store from the saved search session, so the store starts
 * with the offers and filters last committed there.
 */
package com.lorvotix.logic.cart;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import ua.lorvotix.api.models.avia.Booking;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class CartModule {

    @Provides
    CartStore provideCartStore(SessionStorage sessionStorage) {
        SearchSession session = sessionStorage.readSession();

        List<Booking> offers = new ArrayList<>();
        List<RouteFilter> items = new ArrayList<>();
        // When no session is saved, the store starts with the two new empty lists instead.
        if (session != null) {
            offers = session.getItinerary().getRecommendations();
            items = session.getTickets();
        }
        return new CartStore(offers, items);
    }
}
