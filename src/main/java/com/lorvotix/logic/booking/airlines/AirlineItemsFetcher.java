/*
 * Builds the airline selection list from the current offers: CartService supplies bookings,
 * AirlineMapper turns their codes into airlines, and AirlineItemBuilder wraps them as selections.
 * AirlineItemsPresenter and AirlineItemsResolver both call fetch().
 */
package com.lorvotix.logic.booking.airlines;

import java.util.List;

import ua.lorvotix.api.models.avia.Airline;
import ua.lorvotix.api.models.avia.Booking;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.business.entity.selection.AirlineSelection;

class AirlineItemsFetcher {

    private AirlineMapper mapper;
    private CartService flightSource;
    private AirlineItemBuilder itemBuilder;

    public AirlineItemsFetcher(AirlineMapper mapper,
                               CartService flightSource,
                               AirlineItemBuilder itemBuilder) {
        this.mapper = mapper;
        this.flightSource = flightSource;
        this.itemBuilder = itemBuilder;
    }

    public List<AirlineSelection> fetch() {
        List<Booking> bookings = flightSource.getOffers();
        List<Airline> airlines = mapper.toAirlines(bookings);

        // Any null airline the mapper returns is dropped by the builder.
        return itemBuilder.build(airlines);
    }
}
