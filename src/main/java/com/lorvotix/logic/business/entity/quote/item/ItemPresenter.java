/*
 * Shows the fee amounts from FeePriceCalculator for the requested currency, or shows the empty
 * state when there are none.
 */
package com.lorvotix.logic.business.entity.quote.item;

import com.lorvotix.logic.business.entity.price.FeePriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import ua.lorvotix.api.models.avia.Amounts;

public class ItemPresenter {
    private final ItemView view;
    private final FeePriceCalculator source;
    private final PriceFormatter formatter;

    public ItemPresenter(
            ItemView view,
            FeePriceCalculator source,
            PriceFormatter formatter) {
        this.view = view;
        this.source = source;
        this.formatter = formatter;
    }

    public void loadPrice(String currency) {
        // Fees are recalculated on every loadPrice call.
        Amounts amounts = source.calculateFee();
        if (amounts == null || !amounts.hasAmounts()) {
            view.showItemPriceEmpty();
        } else {
            // The displayed string comes straight from Amounts.getAmount for the given currency.
            String price = amounts.getAmount(currency);
            view.showItemPrice(price);
        }
    }
}
