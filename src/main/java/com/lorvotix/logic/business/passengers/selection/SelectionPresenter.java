/*
 * Reads and writes the passenger selection kept in the search session through SessionStorage. Both
 * methods load the session through a callback: loadSelectedPassengers passes on the stored array,
 * and selectPassengers replaces the array and saves the session. Each method closes its caller
 * when no session exists.
 */
package com.lorvotix.logic.business.passengers.selection;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import ua.lorvotix.api.models.avia.Passenger;

public class SelectionPresenter {
    /**
     * Session store used both for loading the session and for saving it back.
     */
    private SessionStorage presenter;

    public SelectionPresenter(SessionStorage presenter) {
        this.presenter = presenter;
    }

    public void loadSelectedPassengers(final SelectionCallback callback) {
        presenter.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(SearchSession session) {
                callback.onPassengersReady(session.getPassengers());
            }

            @Override
            public void onNoSession() {
                callback.close();
            }
        });
    }

    public void selectPassengers(final Passenger[] passengers, final SelectionListener listener){
        presenter.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(SearchSession session) {
                session.setPassengers(passengers);
                // The save is what persists the new selection, and no callback reports back when
                // it succeeds.
                presenter.saveSession(session);
            }

            @Override
            public void onNoSession() {
                listener.close();
            }
        });
    }

    public interface SelectionCallback extends ClosableView{
        void onPassengersReady(Passenger[] passengers);
    }

    public interface SelectionListener extends ClosableView{

    }
}
