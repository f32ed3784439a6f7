/*
 * Callbacks that ItemPresenter uses to show either an item price string or the empty state.
 */
package com.lorvotix.logic.business.entity.quote.item;

public interface ItemView {
    void showItemPrice(String price);
    void showItemPriceEmpty();
}
