/*
 * Callback that DirectItemsNotifier and DirectItemsPresenter push their airport items to.
 */
package com.lorvotix.logic.search.airports.direct;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface DirectItemsListener {

    void showArrivalOneWay(List<AirportSelection> items);
}
