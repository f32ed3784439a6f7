/*
 * Turns the cart's current offers into airport selections. Offers from CartService go to
 * AirportLookup.findDirectAirports with argument 1, and the resulting airports are mapped by
 * AirportItemConverter. SecondaryFlightProvider calls it as a fallback, and
 * SecondaryResultPublisher calls it directly.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.search.airports.AirportItemConverter;
import com.lorvotix.logic.search.airports.AirportLookup;

import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Booking;

class SecondaryFlightListBuilder {

    private AirportLookup airportConverter;

    private CartService apiSource;

    private AirportItemConverter flightConverter;

    public SecondaryFlightListBuilder(AirportLookup airportConverter, CartService apiSource,
                                      AirportItemConverter flightConverter) {
        this.airportConverter = airportConverter;
        this.apiSource = apiSource;
        this.flightConverter = flightConverter;
    }

    /**
     * Builds the selection list from the airports of the current offers.
     */
    public List<AirportSelection> buildList() {
        // Offers are read anew on every call and nothing is kept between calls, so each list
        // reflects the cart at that moment.
        List<Booking> offers = apiSource.getOffers();
        // The argument 1 is the only difference from PrimaryFlightListBuilder, which passes 0
        // here.
        List<Airport> filteredAirports = airportConverter.findDirectAirports(offers, 1);
        List<AirportSelection> result = flightConverter.convert(filteredAirports);
        return result;
    }
}
