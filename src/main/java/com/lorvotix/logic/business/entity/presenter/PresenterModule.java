/*
 * Dagger module that keeps the View2 given at construction and binds it into each PresenterImpl it
 * provides, with the TicketLoader and OfferInfo resolved from the graph. It includes ApiModule.
 */
package com.lorvotix.logic.business.entity.presenter;

import com.lorvotix.logic.business.entity.tickets.TicketLoader;
import com.lorvotix.logic.payment.ApiModule;

import dagger.Module;
import dagger.Provides;

import ua.lorvotix.api.contracts.OfferInfo;

@Module(includes = ApiModule.class)
public class PresenterModule {
    private PresenterContract.View2 view;

    public PresenterModule(PresenterContract.View2 view) {
        this.view = view;
    }

    @Provides
    public PresenterContract.Presenter providePresenter(TicketLoader loader, OfferInfo config) {
        return new PresenterImpl(view, loader, config);
    }
}
