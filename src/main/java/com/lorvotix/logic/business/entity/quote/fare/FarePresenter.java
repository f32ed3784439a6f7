/*
 * Shows the service amounts from ServicePriceCalculator formatted in the requested currency, or
 * shows the empty state when there are none.
 */
package com.lorvotix.logic.business.entity.quote.fare;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.ServicePriceCalculator;

import ua.lorvotix.api.models.avia.Amounts;

public class FarePresenter {
    private FareView view;
    private ServicePriceCalculator source;
    private PriceFormatter formatter;

    public FarePresenter(FareView view, ServicePriceCalculator source, PriceFormatter formatter) {
        this.view = view;
        this.source = source;
        this.formatter = formatter;
    }

    public void loadPrice(String currency) {
        // Services are recalculated on every loadPrice call, and nothing is kept between calls.
        Amounts amounts = source.calculateServices();
        // A null result is handled the same way as a result without amounts.
        if (amounts == null || !amounts.hasAmounts()) {
            view.showFarePriceEmpty();
        } else {
            String price = formatter.formatPrice(amounts, currency);
            view.showFarePrice(price);
        }
    }
}
