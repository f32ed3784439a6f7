/*
 * Builds airport selection items for route index 0 of the current offers. Bookings come from
 * CartService, AirportLookup maps the codes from collectLastNames on that route to airports, and
 * AirportItemConverter wraps them. DirectRouteResolver falls back to it when no filter is set.
 */
package com.lorvotix.logic.search.airports.direct;

import java.util.List;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Booking;

class DirectItemsLoader {

    private AirportLookup airportLookup;
    private CartService flightSource;
    private AirportItemConverter converter;

    public DirectItemsLoader(AirportLookup airportLookup, CartService flightSource, AirportItemConverter converter){
        this.airportLookup = airportLookup;
        this.flightSource = flightSource;
        this.converter = converter;
    }

    /**
     * getOffers is called on every load; nothing is cached here.
     */
    public List<AirportSelection> loadItems(){
        List<Booking> bookings = flightSource.getOffers();
        List<Airport> airports = airportLookup.findTransitAirports(bookings, 0);
        List<AirportSelection> selections = converter.convert(airports);

        return selections;
    }
}
