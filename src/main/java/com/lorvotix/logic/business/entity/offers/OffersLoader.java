/*
 * Loads bookings through an ItemsLoader and passes on only those that FlightFilters.filterBookable
 * keeps. The loader's close signal goes to the caller's callback unchanged.
 */
package com.lorvotix.logic.business.entity.offers;

import com.lorvotix.logic.business.callbacks.ClosableView;

import java.util.List;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;
import com.lorvotix.logic.business.log.filters.FlightFilters;
import ua.lorvotix.api.models.avia.Booking;

public class OffersLoader {

    private ItemsLoader repository;

    public OffersLoader(ItemsLoader repository) {
        this.repository = repository;
    }

    public void loadOffers(final OffersCallback callback) {
        // This method returns without waiting for data, so results arrive only through the
        // callback, whenever the loader chooses to call it.
        repository.load(new ItemsLoader.ItemsCallback() {
            @Override
            public void onLoaded(List<Booking> list) {
                List<Booking> bookable = FlightFilters.filterBookable(list);
                callback.onOffers(bookable);
            }

            @Override
            public void close() {
                callback.close();
            }

        });
    }

    public interface OffersCallback extends ClosableView {
        void onOffers(List<Booking> list);
    }
}
