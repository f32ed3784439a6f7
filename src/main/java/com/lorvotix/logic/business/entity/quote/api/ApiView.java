/*
 * Display callbacks that ApiPresenter uses to show either a formatted price string or the empty
 * state.
 */
package com.lorvotix.logic.business.entity.quote.api;

public interface ApiView {
    void showPrice(String price);
    void showEmpty();
}
