/*
 * Reads fare families from storage and passes them to a listener; setListener must precede run,
 * which calls the listener unchecked.
 */
package com.lorvotix.logic.search.trigger;

import com.lorvotix.logic.features.farefamily.FareFamilyStorage;

public class SearchTrigger {

    private FareFamilyStorage source;
    private SearchCallback listener;

    public SearchTrigger(FareFamilyStorage source) {
        this.source = source;
    }

    public void setListener(SearchCallback listener) {
        this.listener = listener;
    }

    public void run() {
        listener.onSearchResult(source.getFareFamilies());
    }
}
