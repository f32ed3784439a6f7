/*
 * Declares the last-search flow: a toggle listener receives whether to use the last search, a
 * loader fetches the matching SearchModel through its callback, and a result listener receives
 * that model.
 */
package com.lorvotix.logic.business.search.last;

import com.lorvotix.logic.business.database.model.SearchModel;

public interface LastSearchContract {

    interface SearchResultListener {
        void onResult(SearchModel searchModel);
    }

    interface SearchToggleListener {
        void onToggle(boolean lastSearch);
    }

    interface LastSearchLoader {

        interface SearchModelCallback {
            void onSearchModel(SearchModel model);
        }

        void loadLast(SearchModelCallback callback, boolean lastSearch);
    }
}
