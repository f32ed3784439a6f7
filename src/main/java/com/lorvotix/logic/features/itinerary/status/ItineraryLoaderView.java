/*
 * Screen contract for flight statuses: the list or the empty state, plus error display and content
 * and progress toggles inherited from the two parent interfaces.
 */
package com.lorvotix.logic.features.itinerary.status;

import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.callbacks.ErrorView;

import java.util.List;

import ua.lorvotix.api.models.avia.response.StatusInfo;

public interface ItineraryLoaderView extends ErrorView, ContentProgressView {

    void showItinerary(List<StatusInfo> statusInfo);

    void showEmpty();
}
