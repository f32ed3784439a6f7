/*
 * Clears the cart service, then sends an AviaStats summary of the offers to the BookingCallback
 * view.
 */
package com.lorvotix.logic.booking.submit;

import com.lorvotix.logic.cart.CartService;
import com.lorvotix.logic.booking.BookingCallback;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;

public class ResultPresenter {
    private BookingCallback view;
    private CartService repository;
    private AviaStatsProvider dataSource;

    public ResultPresenter(CartService repository,
                           AviaStatsProvider dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    public void setView(BookingCallback view) {
        this.view = view;
    }

    public void load() {
        // clear runs before summarizing, so the summary is taken afterwards; setView must precede
        // load because view is used unchecked.
        repository.clear();
        view.onBookingReady(dataSource.summarizeOffers());
    }
}
