/*
 * Groups the presenter and view contracts: a presenter starts work through load(), and View2
 * receives a ticket list, an empty state, or errors and progress changes through its inherited
 * callbacks.
 */
package com.lorvotix.logic.business.entity.presenter;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;

import java.util.List;

import ua.lorvotix.api.models.services.AdditionalService;

public interface PresenterContract {

    interface Presenter {
        void load();
    }

    interface View2 extends ErrorCallback, ContentProgressView, ClosableView {
        void showTickets(List<AdditionalService> list);

        void showEmpty();
    }
}
