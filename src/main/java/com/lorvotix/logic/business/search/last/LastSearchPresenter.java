/*
 * Turns a toggle of the last-search option into a load: onToggle asks the loader for the model
 * that matches the flag and hands whatever it reports to the result listener.
 */
package com.lorvotix.logic.business.search.last;

import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.search3.SearchRepository;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.search.last.LastSearchContract.LastSearchLoader;
import com.lorvotix.logic.business.search.last.LastSearchContract.SearchResultListener;
import com.lorvotix.logic.business.search.last.LastSearchContract.SearchToggleListener;

public class LastSearchPresenter implements SearchToggleListener {
    private SearchResultListener view;
    private LastSearchLoader loader;

    public LastSearchPresenter(SearchResultListener view, SessionStorage searchHistory, SearchRepository searchStorage) {
        this.view = view;
        // The session storage and the repository go straight to the loader, which this presenter
        // creates itself.
        loader = new LastSearchLoaderImpl(searchHistory, searchStorage);
    }

    @Override
    public void onToggle(boolean lastSearch) {
        loader.loadLast(new LastSearchLoader.SearchModelCallback() {
            @Override
            public void onSearchModel(SearchModel model) {
                // Not called at all when the loader finds nothing to report, so the listener never
                // receives an empty result from that path.
                view.onResult(model);
            }
        }, lastSearch);
    }
}
