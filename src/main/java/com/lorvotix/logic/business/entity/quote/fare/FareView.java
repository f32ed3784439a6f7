/*
 * Callbacks that FarePresenter uses to show either a formatted fare price or the empty state.
 */
package com.lorvotix.logic.business.entity.quote.fare;

public interface FareView {
    void showFarePrice(String price);
    void showFarePriceEmpty();
}
