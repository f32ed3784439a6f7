/*
 * Serves the app's flight data over content Uris under the ua.lorvotix.avia.provider authority. A
 * static UriMatcher turns each incoming Uri into an integer code, and each operation switches on
 * that code to pick the entity class whose table Cupboard reads or writes through the database
 * that TicketsDatabaseHelper opens. Queries attach the request Uri to the returned cursor, and
 * many writes call notifyChange with the matching TicketsContract Uri so those cursors can be
 * refreshed. Which Uris each operation accepts differs per method, and an unmatched Uri throws.
 * onCreate must run before any other call, because it creates the helper every other method uses.
 */
package com.lorvotix.logic.business.database;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.lorvotix.logic.business.database.model.BookingModel;
import com.lorvotix.logic.business.database.model.SearchModel;

import nl.qbusict.cupboard.CupboardFactory;

import ua.lorvotix.api.models.avia.Airline;
import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.City;
import ua.lorvotix.api.models.avia.Country;

/**
 * This class is a content provider that will encapsulate data in the database.
 */
public class TicketsContentProvider extends ContentProvider {
    /**
     * Set once in onCreate; every operation gets its readable or writable database from it.
     */
    private TicketsDatabaseHelper dbHelper;

    /**
     * Codes returned by uriMatcher and used as switch cases; only SEARCH_MODELS_ID stands for a
     * single row, the rest for a whole table.
     */
    private static final int SEARCH_MODELS = 0;
    private static final int SEARCH_MODELS_ID = 1;
    private static final int AIRPORTS = 3;
    private static final int CITIES = 4;
    private static final int AIRLINES = 5;
    private static final int COUNTRIES = 7;
    private static final int BOOKING_MODELS = 8;

    /**
     * A Uri that fits no pattern added below matches UriMatcher.NO_MATCH, which reaches the
     * default branch of each switch.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("ua.lorvotix.avia.provider", "SearchModel", SEARCH_MODELS);
        uriMatcher.addURI("ua.lorvotix.avia.provider", "SearchModel/#", SEARCH_MODELS_ID);
        uriMatcher.addURI("ua.lorvotix.avia.provider", "Airport", AIRPORTS);
        uriMatcher.addURI("ua.lorvotix.avia.provider", "City", CITIES);
        uriMatcher.addURI("ua.lorvotix.avia.provider", "Airline", AIRLINES);
        uriMatcher.addURI("ua.lorvotix.avia.provider", "Country", COUNTRIES);
        uriMatcher.addURI("ua.lorvotix.avia.provider", "BookingModel", BOOKING_MODELS);
    }

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; the database file is opened only when a
        // method first asks the helper for it.
        dbHelper = new TicketsDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each table case forwards projection, selection, selectionArgs and sortOrder unchanged to
        // a Cupboard query on that entity's class.
        final SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor;
        switch (uriMatcher.match(uri)) {
            case SEARCH_MODELS:
                cursor = CupboardFactory.cupboard().withDatabase(db).query(SearchModel.class)
                        .withProjection(projection)
                        .withSelection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .getCursor();
                break;
            case SEARCH_MODELS_ID:
                // Reads the trailing number as the row id, e.g. 42 from SearchModel/42;
                // projection, selection and sortOrder are ignored in this case.
                cursor = CupboardFactory.cupboard().withDatabase(db).query(SearchModel.class)
                        .byId(ContentUris.parseId(uri))
                        .getCursor();
                break;
            case AIRPORTS:
                cursor = CupboardFactory.cupboard().withDatabase(db).query(Airport.class)
                        .withProjection(projection)
                        .withSelection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .getCursor();
                break;
            case CITIES:
                cursor = CupboardFactory.cupboard().withDatabase(db).query(City.class)
                        .withProjection(projection)
                        .withSelection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .getCursor();
                break;
            case AIRLINES:
                cursor = CupboardFactory.cupboard().withDatabase(db).query(Airline.class)
                        .withProjection(projection)
                        .withSelection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .getCursor();
                break;
            case COUNTRIES:
                cursor = CupboardFactory.cupboard().withDatabase(db).query(Country.class)
                        .withProjection(projection)
                        .withSelection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .getCursor();
                break;
            case BOOKING_MODELS:
                cursor = CupboardFactory.cupboard().withDatabase(db).query(BookingModel.class)
                        .withProjection(projection)
                        .withSelection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .getCursor();
                break;
            default:
                // Reads reject unknown Uris with IllegalArgumentException, while the write methods
                // throw UnsupportedOperationException.
                throw new IllegalArgumentException("TicketsContentProvider unknown Uri " + uri);
        }

        // Registering the request Uri lets a later notifyChange on the same Uri, such as
        // airportUri after an Airport insert, reach this cursor's observers.
        if (getContext() != null && getContext().getContentResolver() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any Uri.
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Cupboard's put inserts the ContentValues and returns the new row id, which is appended
        // to the request Uri, e.g. Airport with id 17 becomes Airport/17.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);

        long newId;
        // Fetched once before the switch so every case can notify the TicketsContract Uri for its
        // own table.
        ContentResolver resolver = getContext().getContentResolver();
        switch (match) {
            case SEARCH_MODELS:
                newId = CupboardFactory.cupboard().withDatabase(db).put(SearchModel.class, values);
                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.SearchModelUri.searchModelUri, null);
                }
                break;
            case AIRPORTS:
                newId = CupboardFactory.cupboard().withDatabase(db).put(Airport.class, values);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.AirportUri.airportUri, null);
                }
                break;
            case CITIES:
                newId = CupboardFactory.cupboard().withDatabase(db).put(City.class, values);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.CityUri.cityUri, null);
                }
                break;
            case AIRLINES:
                newId = CupboardFactory.cupboard().withDatabase(db).put(Airline.class, values);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.AirlineUri.airlineUri, null);
                }
                break;
            case BOOKING_MODELS:
                newId = CupboardFactory.cupboard().withDatabase(db).put(BookingModel.class, values);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.BookingModelUri.bookingUri, null);
                }
                break;
            default:
                // COUNTRIES and SEARCH_MODELS_ID are not accepted here; Country rows are added
                // only through bulkInsert.
                throw new UnsupportedOperationException("TicketsContentProvider INSERT Operation for " + uri + " is not supported");
        }
        return ContentUris.withAppendedId(uri, newId);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // The selection and its arguments go straight to Cupboard's delete, and the returned row
        // count is passed back to the caller.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        int rowsDeleted;
        switch (uriMatcher.match(uri)) {
            case SEARCH_MODELS:
                rowsDeleted = CupboardFactory.cupboard().withDatabase(db).delete(SearchModel.class, selection, selectionArgs);
                if (getContext() != null && getContext().getContentResolver() != null) {
                    getContext().getContentResolver().notifyChange(TicketsContract.SearchModelUri.searchModelUri, null);
                }
                break;
            case AIRPORTS:
                // Deletes on Airport, Airline and BookingModel return the count without calling
                // notifyChange, so cursors on those Uris are not told of the change.
                rowsDeleted = CupboardFactory.cupboard().withDatabase(db).delete(Airport.class, selection, selectionArgs);
                break;
            case AIRLINES:
                rowsDeleted = CupboardFactory.cupboard().withDatabase(db).delete(Airline.class, selection, selectionArgs);
                break;
            case COUNTRIES:
                rowsDeleted = CupboardFactory.cupboard().withDatabase(db).delete(Country.class, selection, selectionArgs);
                if (getContext() != null && getContext().getContentResolver() != null) {
                    getContext().getContentResolver().notifyChange(TicketsContract.CountryUri.countryUri, null);
                }
                break;
            case BOOKING_MODELS:
                rowsDeleted = CupboardFactory.cupboard().withDatabase(db).delete(BookingModel.class, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("TicketsContentProvider DELETE operation for uri [" + uri + "] is not supported");
        }
        return rowsDeleted;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Supports only SearchModel, Airport, Airline and BookingModel; each case notifies its
        // table's Uri after updating.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        int rowsUpdated;
        int match = uriMatcher.match(uri);
        ContentResolver resolver = getContext().getContentResolver();
        switch (match) {
            case SEARCH_MODELS:
                rowsUpdated = CupboardFactory.cupboard().withDatabase(db).update(SearchModel.class, values, selection, selectionArgs);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.SearchModelUri.searchModelUri, null);
                }
                break;
            case AIRPORTS:
                rowsUpdated = CupboardFactory.cupboard().withDatabase(db).update(Airport.class, values, selection, selectionArgs);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.AirportUri.airportUri, null);
                }
                break;
            case AIRLINES:
                rowsUpdated = CupboardFactory.cupboard().withDatabase(db).update(Airline.class, values, selection, selectionArgs);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.AirlineUri.airlineUri, null);
                }
                break;
            case BOOKING_MODELS:
                rowsUpdated = CupboardFactory.cupboard().withDatabase(db).update(BookingModel.class, values, selection, selectionArgs);

                if (resolver != null) {
                    resolver.notifyChange(TicketsContract.BookingModelUri.bookingUri, null);
                }
                break;
            default:
                throw new UnsupportedOperationException("TicketsContentProvider UPDATE operation for uri [" + uri + "] is not supported");
        }
        return rowsUpdated;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);

        // The transaction begins before the switch, so every path must end it: the COUNTRIES case
        // ends it in finally, and the default branch ends it before throwing.
        db.beginTransaction();
        long newId;

        switch (match) {
            case COUNTRIES:
                try {
                    for (ContentValues value : values) {
                        // Each row is inserted inside the same transaction, so the whole batch is
                        // committed or dropped together.
                        newId = CupboardFactory.cupboard().withDatabase(db).put(Country.class, value);

                        // A non-positive id is taken as a failed insert; throwing skips
                        // setTransactionSuccessful, so endTransaction in finally rolls back every
                        // row of the batch.
                        if (newId <= 0) {
                            throw new SQLException("Failed to insert row into " + uri);
                        }
                    }
                    db.setTransactionSuccessful();
                    if (getContext() != null && getContext().getContentResolver() != null) {
                        getContext().getContentResolver().notifyChange(TicketsContract.CountryUri.countryUri, null);
                    }
                    // Returns the array length, e.g. 250 for 250 countries; an empty array commits
                    // nothing, still notifies, and returns 0.
                    return values.length;
                } finally {
                    db.endTransaction();
                }
            default:
                db.endTransaction();
                throw new UnsupportedOperationException("TicketsContentProvider INSERT Operation for " + uri + " is not supported");
        }
    }
}
