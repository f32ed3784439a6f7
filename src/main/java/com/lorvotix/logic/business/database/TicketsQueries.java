/*
 * Reads and clears tables through the content provider rather than the database, using Cupboard's
 * ProviderCompartment bound to the given Context. Every call therefore goes through
 * TicketsContentProvider's UriMatcher and its change notifications.
 */
package com.lorvotix.logic.business.database;

import android.content.Context;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.ProviderCompartment;
import nl.qbusict.cupboard.QueryResultIterable;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Country;

/**
 * This class is a helper, which performs various selections and clears tables.
 */
public class TicketsQueries {

    public static List<Airport> searchAirports(Context context, String request) {
        List<Airport> airports = new ArrayList<>();
        QueryResultIterable<Airport> airportsEnumerator = null;
        try {
            // Matches rows whose isSearch equals "1" and whose cityName starts with the request,
            // e.g. "Lon" becomes "Lon%"; results come newest updateTime first.
            airportsEnumerator = CupboardFactory.cupboard().withContext(context)
                    .query(TicketsContract.AirportUri.airportUri, Airport.class)
                    .withSelection("isSearch =? and cityName LIKE ?", "1", request + "%")
                    .orderBy("updateTime DESC")
                    .query();
            for (Airport airport : airportsEnumerator) {
                airports.add(airport);
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            if (airportsEnumerator != null) {
                airportsEnumerator.close();
            }
        }

        return airports;
    }

    public static void clearTables(Context context) {
        ProviderCompartment contentAccess = CupboardFactory.cupboard().withContext(context);

        // Each delete passes no selection, so the provider deletes with no filter; of these three
        // deletes, only the Country one makes the provider notify observers.
        contentAccess.delete(TicketsContract.AirlineUri.airlineUri, (String) null, (String[]) null);
        contentAccess.delete(TicketsContract.AirportUri.airportUri, (String) null, (String[]) null);
        contentAccess.delete(TicketsContract.CountryUri.countryUri, (String) null, (String[]) null);
    }

    public static boolean isCountryTableEmpty(Context context) {
        // get() returns the first row or null, so reading a single row is enough to decide
        // emptiness.
        Country country = CupboardFactory.cupboard().withContext(context)
                .query(TicketsContract.CountryUri.countryUri, Country.class)
                .get();

        return country == null;
    }

    public static String getCountryName(Context context, String code) {
        // Returns "" when the Country table has no rows at all, but null when rows exist and none
        // has the given code.
        String countryName = "";
        if (!isCountryTableEmpty(context)) {
            Country country = CupboardFactory.cupboard().withContext(context)
                    .query(TicketsContract.CountryUri.countryUri, Country.class)
                    .withSelection("code=?", code)
                    .get();

            countryName = country == null ? null : country.getName();
        }
        return countryName;
    }
}
