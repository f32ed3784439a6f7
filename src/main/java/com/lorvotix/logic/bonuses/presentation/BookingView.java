/*
 * Screen contract for the bonus list: show bonuses, show the empty state, or show an error through
 * the method inherited from ErrorView.
 */
package com.lorvotix.logic.bonuses.presentation;

import com.lorvotix.logic.business.callbacks.ErrorView;

import ua.lorvotix.api.models.client.BonusList;

public interface BookingView extends ErrorView {

    void showBonuses(BonusList bonuses);

    void showEmpty();
}
