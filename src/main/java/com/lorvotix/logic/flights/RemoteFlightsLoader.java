/*
 * Loads flight statuses through CategoriesLoader, filters them with FlightsFilter and records the
 * outcome in FlightsCache before notifying the listener. On success it stores the filtered list,
 * even when empty, and then calls onLoaded or onEmpty. On error it clears the cache to null and
 * forwards the message.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.airline.ListUtils;

import ua.lorvotix.api.models.avia.response.StatusInfo;

import java.util.List;

class RemoteFlightsLoader implements FlightsLoader {

    private FlightsFilter filter;
    private FlightsCache cache;
    private CategoriesLoader api;
    private ListUtils validator;

    RemoteFlightsLoader(FlightsFilter filter, CategoriesLoader categoriesLoader, FlightsCache cache, ListUtils validator) {
        this.filter = filter;
        this.cache = cache;
        this.api = categoriesLoader;
        this.validator = validator;
    }

    @Override
    public void load(final FlightsLoadListener listener) {
        api.loadCategories(new CategoriesLoader.CategoriesListener() {
            @Override
            public void onLoaded(List<StatusInfo> categories) {
                List<StatusInfo> result = filter.filterFlights(categories);
                cache.setFlights(result);
                if (validator.isNotEmpty(result))
                    listener.onLoaded(result);
                else
                    listener.onEmpty();
            }

            @Override
            public void showError(String error) {
                // Clearing first means the cache holds no list once the latest request has failed.
                cache.setFlights(null);
                listener.showError(error);
            }
        });
    }

}
