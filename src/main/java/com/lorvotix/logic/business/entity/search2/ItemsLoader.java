/*
 * Reads the offers stored in the current search session, either asynchronously through a callback
 * or synchronously from the stored session. Both paths give an empty list instead of null when the
 * session has no itinerary or no recommendations. Only the asynchronous path reacts to a missing
 * session, and it does so by closing the view.
 */
package com.lorvotix.logic.business.entity.search2;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public class ItemsLoader {

    private SessionStorage loader;

    public ItemsLoader(SessionStorage loader) {
        this.loader = loader;
    }

    public void load(ItemsCallback callback) {
        loader.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(@NonNull SearchSession session) {
                // A null itinerary and a null recommendation list both fall through to an empty
                // list, so onLoaded never receives null.
                List<Booking> items = null;
                if (session.getItinerary() != null) {
                    items = session.getItinerary().getRecommendations();
                }
                if (items == null) {
                    items = new ArrayList<>();
                }
                callback.onLoaded(items);
            }

            @Override
            public void onNoSession() {
                // With no session there is nothing to list, so the view is closed instead of being
                // given an empty list.
                callback.close();
            }
        });
    }

    public List<Booking> getItems() {
        List<Booking> items = null;
        // Unlike load, a missing session here yields an empty list rather than a close.
        SearchSession session = loader.readSession();
        if (session != null && session.getItinerary() != null) {
            items = session.getItinerary().getRecommendations();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public interface ItemsCallback extends ClosableView {
        void onLoaded(List<Booking> items);
    }
}
