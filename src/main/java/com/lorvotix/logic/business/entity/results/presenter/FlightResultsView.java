/*
 * View contract for fare-condition results that joins the error, progress and listener callbacks
 * it extends with showFlights, which FlightResultsPresenter calls with the loaded list.
 */
package com.lorvotix.logic.business.entity.results.presenter;

import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.Listener;

import java.util.List;

import ua.lorvotix.api.models.avia.FareCondition;

public interface FlightResultsView extends ErrorCallback, ErrorView, ContentProgressView, Listener {
    void showFlights(List<FareCondition> response);
}
