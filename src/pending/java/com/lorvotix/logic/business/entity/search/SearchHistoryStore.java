package com.lorvotix.logic.business.entity.search;

import android.app.Application;
import android.content.ContentValues;

import com.lorvotix.logic.business.database.TicketsContract;
import com.lorvotix.logic.business.database.model.SearchModel;

import d.a.a.d_2;
import d.a.a.i;
import d.a.a.j;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryStore implements SearchHistory {

    private Application application;

    public SearchHistoryStore(Application app) {
        this.application = app;
    }

    /**
     * The finally block runs even when the query or the loop throws. cursor stays null if the
     * query itself fails, so the null check is needed.
     */
    @Override
    public List<SearchModel> getHistory() {
        List<SearchModel> models = new ArrayList<>();
        j<SearchModel> cursor = null;
        try {
            cursor = d_2.a().a(application).a(TicketsContract.SearchModelUri.searchModelUri, SearchModel.class)
                    .a("searchDate")
                    .a();
            for (SearchModel item : cursor) {
                models.add(item);
            }
        } finally {
            if (cursor != null) {
                cursor.a();
            }
        }
        return models;
    }

    /**
     * When a row with the same routes, service class and adult, child and infant counts exists, it
     * is rewritten by its _id. Otherwise the model is stored as a new row, so repeating a search
     * leaves one entry.
     */
    public void save(SearchModel model) {
        i storIOSQLite = d_2.a().a(application);
        SearchModel stored = storIOSQLite.
                a(TicketsContract.SearchModelUri.searchModelUri, SearchModel.class)
                .a("routes = ? and service_class = ? and adult = ? and child = ? and infant = ? ",
                TicketsContract.SearchModelUri.getSelectionArgs(model))
                .b();
        if (stored == null) {
            storIOSQLite.a(TicketsContract.SearchModelUri.searchModelUri, model);
        } else {
            ContentValues values = d_2.a().b(SearchModel.class).a(model);
            storIOSQLite.a(TicketsContract.SearchModelUri.searchModelUri, values,
                    "_id = ? ", stored.getId());
        }
    }
}
