/*
 * Maps bookings to distinct Airline models: NameCollector extracts a set of airline codes from the
 * bookings and AirlineStore looks each code up.
 */
package com.lorvotix.logic.booking.airlines;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ua.lorvotix.api.models.avia.Airline;
import ua.lorvotix.api.models.avia.Booking;

import com.lorvotix.logic.airline.NameCollector;
import com.lorvotix.logic.business.entity.airline.storage.AirlineStore;

class AirlineMapper {

    private AirlineStore airlineRepository;
    private NameCollector codeExtractor;

    AirlineMapper(AirlineStore airlineRepository,
                          NameCollector codeExtractor) {
        this.airlineRepository = airlineRepository;
        this.codeExtractor = codeExtractor;
    }

    // Looks up each airline code found in the bookings, keeping every airline once.
    List<Airline> toAirlines(List<Booking> bookings) {
        Set<String> airlineCodes = codeExtractor.collectNames(bookings);
        List<Airline> airlines = new ArrayList<>();
        // The set makes codes unique, yet distinct codes can still map to equal Airline objects,
        // which the contains check catches.
        for (String code : airlineCodes) {
            Airline airline = airlineRepository.findByCode(code);
            // If lookups return null, ArrayList.contains matches null too, so at most one null is
            // kept and AirlineItemBuilder later drops it.
            if (!airlines.contains(airline)) {
                airlines.add(airline);
            }
        }

        return airlines;
    }
}
