package com.lorvotix.logic.business.database;

import android.content.Context;

import d.a.a.d_2;
import d.a.a.i;
import d.a.a.j;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.Country;

/**
 * This class is a helper, which performs various selections and clears tables.
 */
public class TicketsQueries {

    /**
     * Returns airports with isSearch 1 whose city name starts with request, newest updateTime
     * first, or an empty list when none match.
     */
    public static List<Airport> searchAirports(Context context, String request) {
        List<Airport> airports = new ArrayList<>();
        j<Airport> airportsEnumerator = null;
        try {
            // The request is a LIKE prefix. "Ky" matches city names starting with Ky, an empty
            // request matches every isSearch row, and % or _ in the request act as wildcards.
            airportsEnumerator = d_2.a().a(context)
                    .a(TicketsContract.AirportUri.airportUri, Airport.class)
                    .a("isSearch =? and cityName LIKE ?", "1", request + "%")
                    .a("updateTime DESC")
                    .a();
            for (Airport airport : airportsEnumerator) {
                airports.add(airport);
            }
        } finally {
            // This is null when the query threw before assignment. The finally also runs when
            // iteration throws.
            if (airportsEnumerator != null) {
                airportsEnumerator.a();
            }
        }

        return airports;
    }

    public static void clearTables(Context context) {
        i contentAccess = d_2.a().a(context);

        // City, SearchModel and BookingModel uris are not passed here.
        contentAccess.a(TicketsContract.AirlineUri.airlineUri, (String) null, (String[]) null);
        contentAccess.a(TicketsContract.AirportUri.airportUri, (String) null, (String[]) null);
        contentAccess.a(TicketsContract.CountryUri.countryUri, (String) null, (String[]) null);
    }

    public static boolean isCountryTableEmpty(Context context) {
        Country country = d_2.a().a(context)
                .a(TicketsContract.CountryUri.countryUri, Country.class)
                .b();

        return country == null;
    }

    public static String getCountryName(Context context, String code) {
        String countryName = "";
        // Returns an empty string when the Country table has no rows, but null when rows exist and
        // none has this code.
        if (!isCountryTableEmpty(context)) {
            Country country = d_2.a().a(context)
                    .a(TicketsContract.CountryUri.countryUri, Country.class)
                    .a("code=?", code)
                    .b();

            countryName = country == null ? null : country.getName();
        }
        return countryName;
    }
}
