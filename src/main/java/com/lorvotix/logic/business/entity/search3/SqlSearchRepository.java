/*
 * Reads the newest SearchModel row through a Cupboard content-provider query on the search model
 * URI.
 */
package com.lorvotix.logic.business.entity.search3;

import android.content.Context;

import com.lorvotix.logic.business.database.TicketsContract;
import com.lorvotix.logic.business.database.model.SearchModel;

public class SqlSearchRepository implements SearchRepository {

    private Context context;

    public SqlSearchRepository(Context context) {
        this.context = context;
    }

    @Override
    public SearchModel getLastSearch() {
        SearchModel model = nl.qbusict.cupboard.CupboardFactory.cupboard().withContext(context).query(TicketsContract.SearchModelUri.searchModelUri, SearchModel.class)
            .orderBy("_id DESC LIMIT 1").get();

        return model;
    }
}
