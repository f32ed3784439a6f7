/*
 * Screen contract for fare families: progress and content toggles, the list or the empty state,
 * and failures through ErrorCallback's onFailure.
 */
package com.lorvotix.logic.features.farefamily;

import com.lorvotix.logic.business.callbacks.ErrorCallback;

import java.util.List;

import ua.lorvotix.api.models.avia.fare.FareFamily;

public interface FareFamilyView extends ErrorCallback {

    void showProgress();

    void showFareFamilies(List<FareFamily> fareFamilyList);

    void showEmpty();

    void hideContent();

    void hideProgress();

}
