package com.lorvotix.logic.business.entity.booking2;

import android.app.Application;
import android.content.ContentValues;

import com.lorvotix.logic.business.database.TicketsContract.BookingModelUri;
import com.lorvotix.logic.business.database.model.BookingModel;

import d.a.a.d_2;
import d.a.a.i;
import d.a.a.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes BookingModel rows under BookingModelUri.bookingUri. Rows are matched by locator
 * on save and by _id on delete.
 */
public class BookingStore {

    private Application application;

    public BookingStore(Application application) {
        this.application = application;
    }

    public List<BookingModel> loadBookings() {
        List<BookingModel> list = new ArrayList<>();
        j<BookingModel> results = null;
        try {
            // Rows are appended in the order the query result iterates them. An empty result gives
            // an empty list, never null.
            results = d_2.a().a(application).a(BookingModelUri.bookingUri, BookingModel.class).a("locator").a();
            for (BookingModel model : results) {
                list.add(model);
            }
        } finally {
            // Runs results.a() even if iteration throws. The null check covers a failure before
            // results was assigned.
            if (results != null) results.a();
        }
        return list;
    }

    public void saveBooking(BookingModel model) {
        i storis = d_2.a().a(application);
        // Looks for an existing row with the same locator as the model. The branch below depends
        // on whether one is found.
        BookingModel loadedF = storis.a(BookingModelUri.bookingUri, BookingModel.class).a("locator = ? ", BookingModelUri.getSelectionArgs(model)).b();

        if (loadedF == null) {
            storis.a(BookingModelUri.bookingUri, model);
        } else {
            // With a matching locator, the model's ContentValues are applied to the found row by
            // its _id, so the row keeps that _id.
            d_2 store = d_2.a();
            ContentValues values = store.b(BookingModel.class).a(model);

            storis.a(BookingModelUri.bookingUri, values, "_id = ? ", loadedF.getId());
        }
    }

    /**
     * bookingId is matched against the _id column, not the locator.
     */
    public void deleteBooking(String bookingId) {
        d_2.a().a(application).a(BookingModelUri.bookingUri, "_id = ? ", bookingId);
    }
}
