/*
 * Loads fare conditions for display. loadResults checks connectivity, asks the
 * FareConditionsSelector for a loader and passes each callback on to the FlightResultsView given
 * to setView, and every callback hides progress before reporting its outcome.
 */
package com.lorvotix.logic.business.entity.results.presenter;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsLoader;
import com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsSelector;

import java.util.List;

import ua.lorvotix.api.models.avia.FareCondition;

public class FlightResultsPresenter {

    /**
     * Assigned only by setView; the callbacks read this field when they fire, so a later setView
     * sends pending results to the new view.
     */
    private FlightResultsView view;
    private NetworkChecker connectivity;
    private FareConditionsSelector service;

    public FlightResultsPresenter(FareConditionsSelector service, NetworkChecker connectivity) {
        this.connectivity = connectivity;
        this.service = service;
    }

    public void setView(FlightResultsView view) {
        this.view = view;
    }

    /**
     * Call setView first, because view is used without a null check. When offline, nothing is
     * requested and only showNoInternetError is called.
     */
    public void loadResults() {
        if (connectivity.isOnline()) {
            view.showContent();
            // select() is called on each loadResults, so the loader comes from the selector at
            // that moment; showContent runs before the request starts.
            service.select().load(new FareConditionsLoader.FareConditionsCallback() {
                @Override
                public void onMessage(String message) {
                    view.hideProgress();
                    view.onFailure(message);
                }

                @Override
                public void onSuccess(String message) {
                    view.hideProgress();
                    view.onFailure(message);
                }

                @Override
                public void showError(String e) {
                    view.hideProgress();
                    view.showError(e);
                }

                @Override
                public void onFareConditions(List<FareCondition> response) {
                    view.hideProgress();
                    // Only this callback passes loaded data on, handing the response list straight
                    // to showFlights.
                    view.showFlights(response);
                }
            });
        } else view.showNoInternetError();
    }
}
