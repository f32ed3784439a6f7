/*
 * Drives View2. For low-cost offers load() shows the empty state at once; otherwise it shows
 * content, asks TicketLoader for services and routes each outcome back to the view. Every callback
 * hides progress first and then shows the list, the empty state or the error.
 */
package com.lorvotix.logic.business.entity.presenter;

import com.lorvotix.logic.business.entity.tickets.TicketLoader;

import java.util.List;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.services.AdditionalService;

class PresenterImpl implements PresenterContract.Presenter {
    private PresenterContract.View2 view;
    private TicketLoader loader;
    private OfferInfo config;

    PresenterImpl(PresenterContract.View2 view, TicketLoader loader, OfferInfo config) {
        this.view = view;
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void load() {
        if (config.isLowCost()) {
            view.showEmpty();
            return;
        }
        view.showContent();
        // TicketLoader may call back before this method returns, when services are already in
        // memory or in the cache, so the view must handle these calls synchronously.
        loader.loadTickets(new TicketLoader.LoadCallback() {
            @Override
            public void onEmpty() {
                view.hideProgress();
                view.showEmpty();
            }

            @Override
            public void onFailure(String error) {
                view.hideProgress();
                view.onFailure(error);
            }

            @Override
            public void onSuccess(List<AdditionalService> list) {
                view.hideProgress();
                view.showTickets(list);
            }
        });
    }
}
