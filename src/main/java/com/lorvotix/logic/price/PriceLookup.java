package com.lorvotix.logic.price;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import ua.lorvotix.api.models.ancillary2.Ancillary;

/**
 * PriceLookup - returns an ancillary's price in the selected currency
 */

public class PriceLookup {

    private AviaSelectionStore currency;

    public PriceLookup(AviaSelectionStore currency) {
        this.currency = currency;
    }

    /**
     * Returns null when the ancillary has no amount for the selected currency; a RUB selection
     * reads the RUR entry.
     */
    public Double findPrice(Ancillary ancillary) {
        String displayCurrency = currency.getSelectedName();
        // prices are keyed by "RUR" rather than "RUB"
        String requestCurrency = displayCurrency.equalsIgnoreCase("RUB") ? "RUR" : displayCurrency;
        return ancillary.getAmounts().get(requestCurrency);
    }

    public String getCurrency() {
        return currency.getSelectedName();
    }

}
