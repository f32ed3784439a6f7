/*
 * Stores bookings in the content provider through Cupboard. Loading returns all rows sorted by
 * locator. Saving matches on locator, so an existing booking is overwritten rather than
 * duplicated. Deleting works by row id. Each method opens its own provider access from the
 * application context.
 */
package com.lorvotix.logic.business.entity.booking2;

import android.app.Application;
import android.content.ContentValues;

import com.lorvotix.logic.business.database.TicketsContract.BookingModelUri;
import com.lorvotix.logic.business.database.model.BookingModel;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.ProviderCompartment;
import nl.qbusict.cupboard.QueryResultIterable;

import java.util.ArrayList;
import java.util.List;

public class BookingStore {

    private Application application;

    public BookingStore(Application application) {
        this.application = application;
    }

    public List<BookingModel> loadBookings() {
        List<BookingModel> list = new ArrayList<>();
        QueryResultIterable<BookingModel> results = null;
        try {
            // Rows come back ordered by the locator column.
            results = CupboardFactory.cupboard().withContext(application).query(BookingModelUri.bookingUri, BookingModel.class).orderBy("locator").query();
            for (BookingModel model : results) {
                list.add(model);
            }
        } finally {
            // Runs results.close() even if iteration throws. The null check covers a failure before
            // results was assigned.
            if (results != null) results.close();
        }
        return list;
    }

    public void saveBooking(BookingModel model) {
        ProviderCompartment storis = CupboardFactory.cupboard().withContext(application);
        // Looks for an existing row with the same locator, using selection args that
        // BookingModelUri builds from the model; get yields null when no row matches.
        BookingModel loadedF = storis.query(BookingModelUri.bookingUri, BookingModel.class).withSelection("locator = ? ", BookingModelUri.getSelectionArgs(model)).get();

        // No match means the model is inserted as a new row.
        if (loadedF == null) {
            storis.put(BookingModelUri.bookingUri, model);
        } else {
            Cupboard store = CupboardFactory.cupboard();
            // Every mapped field of the model is written. The update targets the found row's _id,
            // not the model's own id.
            ContentValues values = store.withEntity(BookingModel.class).toContentValues(model);

            storis.update(BookingModelUri.bookingUri, values, "_id = ? ", loadedF.getId());
        }
    }

    public void deleteBooking(String bookingId) {
        // Deletes by row id, not by locator.
        CupboardFactory.cupboard().withContext(application).delete(BookingModelUri.bookingUri, "_id = ? ", bookingId);
    }
}
