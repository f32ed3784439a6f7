/*
 * Builds the content Uris that callers pass to TicketsContentProvider, one nested class per table,
 * each appending its table's path segment to baseUri, whose authority is the one the provider's
 * UriMatcher registers. Several nested classes also turn a model into a selectionArgs array for
 * queries against that table.
 */
package com.lorvotix.logic.business.database;

import android.net.Uri;

import com.lorvotix.logic.business.database.model.BookingModel;
import com.lorvotix.logic.business.database.model.SearchModel;

import ua.lorvotix.api.models.avia.Airline;
import ua.lorvotix.api.models.avia.Airport;

/**
 * This class provides all of the information necessary to create URIs that allow a content provider to access the data associated with it.
 *
 * @see SearchModelUri
 * @see AirlineUri
 * @see AirportUri
 * @see CityUri
 * @see CountryUri
 */
public class TicketsContract {

    public static final Uri baseUri = Uri.parse("content://ua.lorvotix.avia.provider");

    public static class SearchModelUri {
        public static final Uri searchModelUri = Uri.withAppendedPath(TicketsContract.baseUri, "SearchModel");

        /**
         * Returns five arguments in a fixed order: routes, service class, adults, children and
         * infants. A selection string used with them must place its five placeholders in that same
         * order.
         */
        public static String[] getSelectionArgs(SearchModel searchModel) {
            return new String[]{
                    searchModel.getRoutes(),
                    String.valueOf(searchModel.getServiceClass()),
                    String.valueOf(searchModel.getAdult()),
                    String.valueOf(searchModel.getChild()),
                    String.valueOf(searchModel.getInfant())
            };
        }
    }

    public static class AirportUri {
        public static final Uri airportUri = Uri.withAppendedPath(TicketsContract.baseUri, "Airport");

        /**
         * Gives country code, airport code and city code, in that order, for a three-placeholder
         * selection.
         */
        public static String[] getSelectionArgs(Airport airport) {
            return new String[]{
                    airport.getCountryCode(),
                    airport.getCode(),
                    airport.getCityCode()
            };
        }
    }

    public static class CityUri {
        public static final Uri cityUri = Uri.withAppendedPath(TicketsContract.baseUri, "City");
    }

    public static class AirlineUri {
        public static final Uri airlineUri = Uri.withAppendedPath(TicketsContract.baseUri, "Airline");

        public static String[] getSelectionArgs(Airline airline) {
            return new String[]{airline.getCode()};
        }
    }

    public static class CountryUri {
        public static final Uri countryUri = Uri.withAppendedPath(TicketsContract.baseUri, "Country");
    }

    public static class BookingModelUri {
        public static final Uri bookingUri = Uri.withAppendedPath(TicketsContract.baseUri, "BookingModel");

        public static String[] getSelectionArgs(BookingModel bookingModel) {
            return new String[]{bookingModel.getLocator()};
        }
    }

}
