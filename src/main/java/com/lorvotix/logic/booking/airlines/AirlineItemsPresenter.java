/*
 * Shows freshly fetched airline selections on refresh(); the view must be set first, because
 * refresh dereferences it unchecked.
 */
package com.lorvotix.logic.booking.airlines;

public class AirlineItemsPresenter {
    private AirlineItemsView view;
    private AirlineItemsFetcher fetcher;

    public AirlineItemsPresenter(AirlineItemsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public void setView(AirlineItemsView view) {
        this.view = view;
    }

    public void refresh() {
        view.showItems(fetcher.fetch());
    }
}
