/*
 * Reads the saved search history synchronously from the SearchHistory source and passes the list
 * unchanged to the view, on the calling thread.
 */
package com.lorvotix.logic.business.flow.history;

import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.search.SearchHistory;

import java.util.List;

public class SearchHistoryPresenter {

    private SearchHistoryContract.View2 view;
    private SearchHistory source;

    public SearchHistoryPresenter(SearchHistoryContract.View2 view,
                           SearchHistory source) {
        this.view = view;
        this.source = source;
    }

    public void loadHistory() {
        List<SearchModel> models = source.getHistory();
        view.showHistory(models);
    }
}
