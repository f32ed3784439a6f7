/*
 * Builds airport selection items for route index 1 of the current offers. It reads bookings from
 * CartService, asks AirportLookup for the airports found by collectLastNames on that route, and
 * wraps them with AirportItemConverter. ConnectingRouteResolver falls back to it when no filter is
 * set.
 */
package com.lorvotix.logic.search.airports.connecting;

import java.util.List;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Booking;

class ConnectingItemsLoader {

    private AirportLookup airportLookup;
    private CartService flightSource;
    private AirportItemConverter converter;

    public ConnectingItemsLoader(AirportLookup airportLookup, CartService flightSource, AirportItemConverter converter){
        this.airportLookup = airportLookup;
        this.flightSource = flightSource;
        this.converter = converter;
    }

    /**
     * getOffers is called again on every load; no result is cached here.
     */
    public List<AirportSelection> loadItems(){
        List<Booking> bookings = flightSource.getOffers();
        List<Airport> airports = airportLookup.findTransitAirports(bookings, 1);
        List<AirportSelection> selections = converter.convert(airports);

        return selections;
    }
}
