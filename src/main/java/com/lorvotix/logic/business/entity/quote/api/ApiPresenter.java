/*
 * Shows the amount from the payment details as a price formatted in the requested currency, or
 * shows the empty state when there is nothing to display.
 */
package com.lorvotix.logic.business.entity.quote.api;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Amounts;

public class ApiPresenter {
    private ApiView view;
    private OfferInfo client;
    private PriceFormatter formatter;

    public ApiPresenter(ApiView view, PaymentDetailsManager paymentDetailsManager, PriceFormatter formatter) {
        this.view = view;
        // Payment details are read once here, and every later loadPrice call reuses this same
        // reference.
        client = paymentDetailsManager.getPaymentDetails();
        this.formatter = formatter;
    }

    public void loadPrice(String currency) {
        Amounts amounts = client.getAmount();
        // Null amounts and amounts without values both lead to showEmpty, and in that case the
        // formatter is never called.
        if (amounts == null || !amounts.hasAmounts()) {
            view.showEmpty();
        } else {
            String price = formatter.formatPrice(amounts, currency);
            view.showPrice(price);
        }
    }
}
