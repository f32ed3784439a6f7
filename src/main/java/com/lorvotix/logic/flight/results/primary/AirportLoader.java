/*
 * Builds the primary list of airport selections. It reads the current bookings from the cart
 * service, asks the airport lookup for the one-way airports among them, and converts those
 * airports into selection items. Every call repeats all three steps, so the result always follows
 * the current bookings.
 */
package com.lorvotix.logic.flight.results.primary;

import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Booking;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

class AirportLoader {
    private AirportLookup airportConverter;
    private CartService flightSource;
    private AirportItemConverter resultMapper;

    public AirportLoader(AirportLookup airportConverter, CartService flightSource,
            AirportItemConverter resultMapper) {
        this.airportConverter = airportConverter;
        this.flightSource = flightSource;
        this.resultMapper = resultMapper;
    }

    public List<AirportSelection> loadResults() {
        List<Booking> bookings = flightSource.getOffers();
        // Passing 0 here, where the secondary loader passes 1, is the only difference between the
        // two loaders.
        List<Airport> airports = airportConverter.findOneWayAirports(bookings, 0);
        return resultMapper.convert(airports);
    }
}
