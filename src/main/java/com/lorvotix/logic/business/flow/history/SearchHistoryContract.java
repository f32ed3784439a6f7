/*
 * Declares the view that displays a list of saved search records.
 */
package com.lorvotix.logic.business.flow.history;

import com.lorvotix.logic.business.database.model.SearchModel;

import java.util.List;

public interface SearchHistoryContract {
    interface View2 {
        void showHistory(List<SearchModel> models);
    }
}
