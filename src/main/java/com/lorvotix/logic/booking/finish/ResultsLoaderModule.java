/*
 * Dagger module holding the ResultsView given to its constructor and passing that same view into
 * every ResultsLoader it provides.
 */
package com.lorvotix.logic.booking.finish;

import com.lorvotix.logic.cart.CartController;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;

import dagger.Provides;

@dagger.Module
public class ResultsLoaderModule {

    private ResultsView view;

    public ResultsLoaderModule(ResultsView view) {
        this.view = view;
    }

    @Provides
    ResultsLoader provideLoader(CartController ticketSource, AviaStatsProvider dataSource) {
        return new ResultsLoader(view, ticketSource, dataSource);
    }
}
