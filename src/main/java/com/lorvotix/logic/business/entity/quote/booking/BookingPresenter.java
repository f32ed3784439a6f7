/*
 * Asks the rate calculator for amounts on every loadPrice call and shows them formatted in the
 * given currency, or shows the empty state when there are none.
 */
package com.lorvotix.logic.business.entity.quote.booking;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.RatePriceCalculator;

import ua.lorvotix.api.models.avia.Amounts;

public class BookingPresenter {
    private BookingView view;
    private RatePriceCalculator source;
    private PriceFormatter formatter;

    public BookingPresenter(BookingView view, RatePriceCalculator source, PriceFormatter formatter) {
        this.view = view;
        this.source = source;
        this.formatter = formatter;
    }

    public void loadPrice(String currency) {
        // calculateRates is called on every loadPrice, and nothing is kept between calls.
        Amounts amounts = source.calculateRates();
        // A null result and a result without amounts are handled the same way, so the formatter is
        // skipped.
        if (amounts == null || !amounts.hasAmounts()) {
            view.showBookingPriceEmpty();
        } else {
            String price = formatter.formatPrice(amounts, currency);
            view.showBookingPrice(price);
        }
    }
}
