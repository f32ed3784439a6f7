/*
 * Loads flight statuses through FlightsLoader and shows them on the attached view as an itinerary,
 * an empty state or an error, hiding progress in each outcome. setView must be called before load.
 */
package com.lorvotix.logic.features.itinerary.status;

import com.lorvotix.logic.flights.FlightsLoader;

import java.util.List;

import ua.lorvotix.api.models.avia.response.StatusInfo;

public class ItineraryLoader {
    private FlightsLoader flightsLoader;
    private ItineraryLoaderView view;

    public ItineraryLoader(FlightsLoader flightsLoader) {
        this.flightsLoader = flightsLoader;
    }

    public void setView(ItineraryLoaderView view) {
        this.view = view;
    }

    public void load() {
        // Content is made visible before the request starts; each result hides progress later.
        view.showContent();
        flightsLoader.load(new FlightsLoader.FlightsLoadListener() {
            @Override
            public void onLoaded(List<StatusInfo> flights) {
                view.hideProgress();
                view.showItinerary(flights);
            }

            @Override
            public void onEmpty() {
                view.hideProgress();
                view.showEmpty();
            }

            @Override
            public void showError(String message) {
                view.hideProgress();
                view.showError(message);
            }
        });
    }
}
