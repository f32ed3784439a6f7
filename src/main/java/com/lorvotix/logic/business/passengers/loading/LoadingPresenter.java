/*
 * Starts a ticket load through the TicketLoader and passes only failures on to the view; success
 * and empty results trigger no action.
 */
package com.lorvotix.logic.business.passengers.loading;

import java.util.List;

import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.tickets.TicketLoader;

import ua.lorvotix.api.models.services.AdditionalService;

public class LoadingPresenter {
    /**
     * This is set through setView after construction, and it must be set before a load fails,
     * because onFailure calls it directly.
     */
    private ErrorCallback view;
    private TicketLoader repository;

    public LoadingPresenter(TicketLoader repository) {
        this.repository = repository;
    }

    public void setView(ErrorCallback view) {
        this.view = view;
    }

    public void loadPassengers() {
        repository.loadTickets(new TicketLoader.LoadCallback() {
            @Override
            public void onSuccess(List<AdditionalService> services) {
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }

            @Override
            public void onEmpty() {
            }
        });
    }
}
