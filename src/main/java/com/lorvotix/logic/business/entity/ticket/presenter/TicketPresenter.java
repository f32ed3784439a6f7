/*
 * Computes the current price and pushes either formatted text or a placeholder to the view.
 */
package com.lorvotix.logic.business.entity.ticket.presenter;

import com.lorvotix.logic.business.entity.price.PriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import ua.lorvotix.api.models.avia.Amounts;

public class TicketPresenter {

    private PresenterView view;
    private PriceCalculator provider;
    private PriceFormatter formatter;

    public TicketPresenter(PresenterView view, PriceCalculator provider, PriceFormatter formatter) {
        this.view = view;
        this.provider = provider;
        this.formatter = formatter;
    }

    /**
     * The currency only affects formatting; the amounts come from the calculator. A null result,
     * or one without amounts, shows the placeholder, so each call ends in one of the two view
     * methods.
     */
    public void showTicket(String currency) {
        Amounts amounts = provider.calculate();
        if (amounts != null && amounts.hasAmounts()) {
            String text = formatter.formatPrice(amounts, currency);
            view.showText(text);
        } else {
            view.showPlaceholder();
        }
    }
}
