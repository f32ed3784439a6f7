/*
 * Implements FlightsLoader by answering from an in-memory FlightsCache when it holds flights, and
 * by delegating to a remote FlightsLoader otherwise. The cache is only read here and never
 * written, so filling or clearing it is up to the loader injected as remote.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.airline.ListUtils;

import ua.lorvotix.api.models.avia.response.StatusInfo;

import java.util.List;

class CachedFlightsLoader implements FlightsLoader {

    private FlightsCache cache;
    private FlightsLoader remote;
    private ListUtils validator;

    CachedFlightsLoader(FlightsCache cache, FlightsLoader remote, ListUtils validator) {
        this.cache = cache;
        this.remote = remote;
        this.validator = validator;
    }

    @Override
    public void load(final FlightsLoader.FlightsLoadListener listener) {

        List<StatusInfo> categories = cache.getFlights();

        // Serve from the cache when it holds data, otherwise fall back to the remote loader
        if (validator.isNotEmpty(categories)) {
            listener.onLoaded(categories);
        } else {
            // The wrapper forwards each of the three callbacks unchanged, so the caller sees the
            // remote outcome exactly as it was reported.
            remote.load(new FlightsLoadListener() {
                @Override
                public void onEmpty() {
                    listener.onEmpty();
                }

                @Override
                public void onLoaded(List<StatusInfo> categories) {
                    listener.onLoaded(categories);
                }

                @Override
                public void showError(String error) {
                    listener.showError(error);
                }
            });
        }
    }
}
