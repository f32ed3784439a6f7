/*
 * Chooses which SearchModel to report, either the one in the stored session or the repository's
 * last search, based on the flag and on whether a session exists.
 */
package com.lorvotix.logic.business.search.last;

import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.search3.SearchRepository;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.search.last.LastSearchContract.LastSearchLoader;

public class LastSearchLoaderImpl implements LastSearchLoader {
    private SessionStorage searchHistory;
    private SearchRepository searchStorage;

    public LastSearchLoaderImpl(SessionStorage searchStorage, SearchRepository searchHistory) {
        this.searchHistory = searchStorage;
        this.searchStorage = searchHistory;
    }

    @Override
    public void loadLast(final SearchModelCallback callback, final boolean useLastSearch) {
        // Read before the session load, so both branches of the session callback see the same
        // repository value.
        final SearchModel lastSearch = searchStorage.getLastSearch();
        searchHistory.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(SearchSession session) {
                // Worked case: with a session and useLastSearch false, the session's model is
                // reported even if it is null; with useLastSearch true, the repository's model is
                // reported only when it is not null.
                if (!useLastSearch) {
                    SearchModel model = session.getSearchModel();
                    callback.onSearchModel(model);
                } else {
                    if (lastSearch != null) {
                        callback.onSearchModel(lastSearch);
                    }
                }
            }

            @Override
            public void onNoSession() {
                // Without a session, the flag is ignored and the repository's last search is used
                // if present; if that is null, the callback never fires.
                if (lastSearch != null) {
                    callback.onSearchModel(lastSearch);
                }
            }
        });
    }
}
