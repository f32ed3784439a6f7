/*
 * Shows the total amount from TotalPriceCalculator formatted in the requested currency, or shows
 * the empty state when there is no amount.
 */
package com.lorvotix.logic.business.entity.quote.currency;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.TotalPriceCalculator;
import com.lorvotix.logic.price.PriceLookup;

import ua.lorvotix.api.models.avia.Amounts;

public class CurrencyPresenter {
    private CurrencyView view;
    private TotalPriceCalculator source;
    private PriceFormatter formatter;
    private PriceLookup tracker;

    public CurrencyPresenter(CurrencyView view, TotalPriceCalculator source, PriceFormatter formatter, PriceLookup tracker) {
        this.view = view;
        this.source = source;
        this.formatter = formatter;
        this.tracker = tracker;
    }

    /**
     * currency must not be null, because equalsIgnoreCase is called on it before anything else.
     */
    public void loadPrice(String currency) {
        // RUB is passed on as RUR
        if (currency.equalsIgnoreCase("RUB")) {
            // The match ignores case, so "rub" or "Rub" also becomes "RUR", while "USD" passes
            // through unchanged.
            currency = "RUR";
        }
        Amounts amounts = source.calculateTotal();
        // Null amounts and amounts without values both skip formatting.
        if (amounts == null || !amounts.hasAmounts()) {
            view.showCurrencyPriceEmpty();
        } else {
            String price = formatter.formatPrice(amounts, currency);
            view.showCurrencyPrice(price);
        }
    }
}
