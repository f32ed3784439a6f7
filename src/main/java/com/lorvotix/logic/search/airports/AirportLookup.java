/*
 * Resolves the airports of one route across a list of bookings. A FlightCodeCollector pulls a set
 * of airport codes out of the bookings for the given route index, and each code is looked up in
 * the injected AirportCache. The three public finders differ only in which collector method picks
 * the codes.
 */
package com.lorvotix.logic.search.airports;

import com.lorvotix.logic.airline.FlightCodeCollector;
import com.lorvotix.logic.business.entity.airport.cache.AirportCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Booking;

public class AirportLookup {

    private AirportCache repository;

    AirportLookup(AirportCache cache){
        this.repository = cache;
    }

    public List<Airport> findDirectAirports(List<Booking> bookings, final int routeIndex){
        List<Airport> airports = new ArrayList<Airport>();

        Set<String> airportCodes = new FlightCodeCollector().collectCodes(bookings, routeIndex);
        addAirports(airportCodes, airports);

        return airports;
    }

    /**
     * The connecting loader passes route index 1 and the direct loader passes 0. Each call builds
     * a fresh collector and list, so nothing is kept between calls.
     */
    public List<Airport> findTransitAirports(List<Booking> bookings, final int routeIndex){
        List<Airport> airports = new ArrayList<Airport>();

        Set<String> airportCodes = new FlightCodeCollector().collectLastNames(bookings, routeIndex);
        addAirports(airportCodes, airports);

        return airports;
    }

    public List<Airport> findOneWayAirports(List<Booking> bookings, final int routeIndex){
        List<Airport> airports = new ArrayList<Airport>();

        Set<String> airportCodes = new FlightCodeCollector().collectMiddleNames(bookings, routeIndex);
        addAirports(airportCodes, airports);

        return airports;
    }

    // Adds each looked-up airport once, skipping ones already in the list
    private void addAirports(Set<String> airportCodes, List<Airport> airports){
        // Output order follows the iteration order of the collector's set.
        for (String code : airportCodes){
            Airport airport = repository.findAirport(code);
            if (!airports.contains(repository.findAirport(code))){
                airports.add(airport);
            }
        }
    }

}
