/*
 * Contract for loading flight status lists asynchronously: a loader reports through the listener
 * with a loaded list, with onEmpty, or with an error text from ErrorView.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.business.callbacks.ErrorView;

import ua.lorvotix.api.models.avia.response.StatusInfo;

import java.util.List;

public interface FlightsLoader {

    void load(FlightsLoadListener listener);

    interface FlightsLoadListener extends ErrorView {
        void onEmpty();
        void onLoaded(List<StatusInfo> flights);
    }
}
