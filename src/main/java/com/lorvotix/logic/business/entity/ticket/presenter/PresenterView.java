/*
 * Display contract for the ticket price: either formatted text, or a placeholder when no price
 * exists.
 */
package com.lorvotix.logic.business.entity.ticket.presenter;

public interface PresenterView {
    void showText(String text);

    void showPlaceholder();
}
