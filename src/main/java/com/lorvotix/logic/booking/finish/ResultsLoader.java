/*
 * Summarizes the offers and either commits the cart and shows its offers or shows the empty state.
 */
package com.lorvotix.logic.booking.finish;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.avia.stats.AviaStats;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;

public class ResultsLoader {
    private ResultsView view;
    private CartController ticketSource;
    private AviaStatsProvider dataSource;

    ResultsLoader(ResultsView view, CartController ticketSource, AviaStatsProvider dataSource) {
        this.view = view;
        this.ticketSource = ticketSource;
        this.dataSource = dataSource;
    }

    public void loadResults() {
        AviaStats stats = dataSource.summarizeOffers();
        // A count of zero or less skips commit entirely and shows the empty view.
        if (stats.getResultsCount() > 0) {
            ticketSource.commit();
            // Offers are read after commit, so the view receives whatever the controller holds
            // once committed.
            view.showResults(ticketSource.getOffers());
        } else {
            view.showEmpty();
        }
    }
}
