/*
 * Accepts a booking when the carrier code of any enabled airline selection appears among the
 * booking's carrier codes. matches walks the list given to setAirports, skips disabled entries and
 * stops at the first hit.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.selection.AirlineSelection;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

public class AirportFilter implements RouteFilter {

    private List<AirlineSelection> airports;

    public void setAirports(List<AirlineSelection> airports) {
        this.airports = airports;
    }

    @Override
    public boolean matches(Booking bookingHandlerResponse) {
        // Stays false when the list is empty or every entry is disabled, so such a filter rejects
        // all bookings; setAirports must run first, because the loop reads the list without a null
        // check.
        boolean result = false;
        for (AirlineSelection airport : airports) {
            if (airport.isEnabled()) {
                result = hasMatchingAirport(bookingHandlerResponse, airport);
                if (result) break;
            }
        }

        return result;
    }

    private boolean hasMatchingAirport(Booking bookingHandlerResponse, AirlineSelection airport) {
        String airline = airport.getAirline().getCarrierCode();
        return bookingHandlerResponse.getCarrierCodes().contains(airline);
    }

    public List<AirlineSelection> getAirports() {
        return airports;
    }
}
