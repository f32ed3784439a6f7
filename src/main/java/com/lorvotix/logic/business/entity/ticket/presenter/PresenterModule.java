/*
 * Injection module that binds one view into the ticket presenter. The price dependencies come from
 * the graph, while the view is supplied when the module is constructed.
 */
package com.lorvotix.logic.business.entity.ticket.presenter;

import com.lorvotix.logic.business.entity.price.PriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    private PresenterView view;

    public PresenterModule(PresenterView view) {
        this.view = view;
    }

    /**
     * Builds a new presenter on each call, and all of them share the stored view.
     */
    @Provides
    public TicketPresenter providePresenter(PriceCalculator provider, PriceFormatter formatter) {
        return new TicketPresenter(view, provider, formatter);
    }
}
