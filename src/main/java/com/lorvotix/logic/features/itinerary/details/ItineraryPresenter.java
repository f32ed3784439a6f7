/*
 * Holds a flights loader given at construction and the itinerary view attached through setView.
 */
package com.lorvotix.logic.features.itinerary.details;

import com.lorvotix.logic.flights.FlightsLoader;

public class ItineraryPresenter {
    private FlightsLoader flightsLoader;
    private ItineraryView view;

    public ItineraryPresenter(FlightsLoader flightsLoader) {
        this.flightsLoader = flightsLoader;
    }

    public void setView(ItineraryView view) {
        this.view = view;
    }

}
