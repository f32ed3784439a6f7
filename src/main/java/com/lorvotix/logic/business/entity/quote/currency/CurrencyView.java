/*
 * Callbacks that CurrencyPresenter uses to show either a formatted total price or the empty state.
 */
package com.lorvotix.logic.business.entity.quote.currency;

public interface CurrencyView {
    void showCurrencyPrice(String price);
    void showCurrencyPriceEmpty();
}
