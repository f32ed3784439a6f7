/*
 * Callback that ConnectingItemsNotifier and ConnectingItemsPresenter push their airport items to.
 */
package com.lorvotix.logic.search.airports.connecting;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface ConnectingItemsListener {

    void showArrivalRoundTrip(List<AirportSelection> items);
}
