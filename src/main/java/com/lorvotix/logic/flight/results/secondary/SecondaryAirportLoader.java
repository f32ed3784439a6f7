/*
 * Builds the secondary list of airport selections. It reads the current bookings from the cart
 * service, has the airport lookup pick the one-way airports among them, and maps those airports
 * into selection items. Every call repeats all of these steps, so the result always reflects the
 * current bookings.
 */
package com.lorvotix.logic.flight.results.secondary;

import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Booking;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

class SecondaryAirportLoader {
    private AirportLookup airportConverter;
    private CartService flightSource;
    private AirportItemConverter resultMapper;

    public SecondaryAirportLoader(AirportLookup airportConverter,
            CartService flightSource, AirportItemConverter resultMapper) {
        this.airportConverter = airportConverter;
        this.flightSource = flightSource;
        this.resultMapper = resultMapper;
    }

    public List<AirportSelection> loadResults() {
        List<Booking> bookings = flightSource.getOffers();
        // Passing 1 here, rather than the primary loader's 0, is the only difference between the
        // two loaders.
        List<Airport> airports = airportConverter.findOneWayAirports(bookings, 1);
        return resultMapper.convert(airports);
    }
}
