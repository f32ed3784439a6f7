package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import java.util.List;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Amounts;

public class TotalPriceCalculator {

    private PaymentDetailsManager paymentDetailsManager;

    private PaymentCurrencies currencies;

    public TotalPriceCalculator(PaymentCurrencies currencies, PaymentDetailsManager paymentDetailsManager) {
        this.paymentDetailsManager = paymentDetailsManager;
        this.currencies = currencies;
    }

    /**
     * Sums the selected baggage ancillaries across all passengers and routes in the first payment
     * currency. Returns empty Amounts when there are no bundles or the sum is not positive.
     */
    public Amounts calculateTotal() {
        Double amount = 0.0d;
        Amounts amounts = new Amounts();
        // Only the first configured currency is used, both to look up amounts and to key the
        // result.
        String currency = currencies.getCurrencies()[0];
        // Ancillary amounts are keyed by "RUR" instead of "RUB"
        if (currency.equalsIgnoreCase("RUB")) {
            currency = "RUR";
        }
        List<PassengerBaggage> bundles = paymentDetailsManager.getBundles();
        if (bundles != null) {
            for (PassengerBaggage passengerBaggage : bundles) {
                List<RouteBaggage> routeBaggages = passengerBaggage.getChosenBaggages();
                for (RouteBaggage routeBaggage : routeBaggages) {
                    List<Ancillary> ancillaries = routeBaggage.getBaggageList();
                    for (Ancillary ancillary : ancillaries) {
                        if (ancillary.isSelected()) {
                            // Every selected ancillary is expected to carry an amount under the
                            // lookup currency.
                            amount += ancillary.getAmounts().get(currency);
                        }
                    }
                }
            }
        }
        if (amount > 0) {
            // The result is keyed by the configured name, so a RUB total is stored under "RUB"
            // even though it was read from "RUR" amounts.
            amounts.put(currencies.getCurrencies()[0], amount.toString());
        }
        return amounts;
    }

}
