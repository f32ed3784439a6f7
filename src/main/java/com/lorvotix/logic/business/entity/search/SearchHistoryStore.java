/*
 * Reads and writes saved flight searches through an Android content provider using Cupboard and
 * the application context given at construction. getHistory loads every stored record and closes
 * the cursor even if iteration throws. save keeps one row per combination of routes, service class
 * and passenger counts, either inserting a new row or overwriting the existing one.
 */
package com.lorvotix.logic.business.entity.search;

import android.app.Application;
import android.content.ContentValues;

import com.lorvotix.logic.business.database.TicketsContract;
import com.lorvotix.logic.business.database.model.SearchModel;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.ProviderCompartment;
import nl.qbusict.cupboard.QueryResultIterable;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryStore implements SearchHistory {

    private Application application;

    public SearchHistoryStore(Application app) {
        this.application = app;
    }

    @Override
    public List<SearchModel> getHistory() {
        List<SearchModel> models = new ArrayList<>();
        QueryResultIterable<SearchModel> cursor = null;
        try {
            // orderBy without a direction sorts ascending, so the oldest search comes first.
            cursor = CupboardFactory.cupboard().withContext(application).query(TicketsContract.SearchModelUri.searchModelUri, SearchModel.class)
                    .orderBy("searchDate")
                    .query();
            for (SearchModel item : cursor) {
                models.add(item);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return models;
    }

    public void save(SearchModel model) {
        ProviderCompartment storIOSQLite = CupboardFactory.cupboard().withContext(application);
        // Looks up a row with the same routes, class and adult, child and infant counts. get
        // yields the first match, or null, which the next branch tests.
        SearchModel stored = storIOSQLite.
                query(TicketsContract.SearchModelUri.searchModelUri, SearchModel.class)
                .withSelection("routes = ? and service_class = ? and adult = ? and child = ? and infant = ? ",
                TicketsContract.SearchModelUri.getSelectionArgs(model))
                .get();
        if (stored == null) {
            storIOSQLite.put(TicketsContract.SearchModelUri.searchModelUri, model);
        } else {
            // Every column of the model is written over the stored row, which is matched by its
            // _id.
            ContentValues values = CupboardFactory.cupboard().withEntity(SearchModel.class).toContentValues(model);
            storIOSQLite.update(TicketsContract.SearchModelUri.searchModelUri, values,
                    "_id = ? ", stored.getId());
        }
    }
}
