/*
 * Counts and prices the selected ancillaries for one passenger. findOrder looks up that
 * passenger's bundle in PaymentDetailsManager. calculateTotals then walks every route's baggage
 * list, counting the ancillaries marked selected and adding their prices from PriceLookup. The
 * result goes to the callback synchronously.
 */
package com.lorvotix.logic.price.totals;

import java.util.List;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.price.PriceLookup;
import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.avia.Passenger;

public class TotalsCalculator {

    /**
     * Exactly one of these two methods is called per calculateTotals call.
     */
    public interface TotalsCallback {
        void onTotals(int amount, Double sum, String currency);

        void onNoTotals();
    }

    private PaymentDetailsManager store;
    private PriceLookup priceLookup;

    public TotalsCalculator(PaymentDetailsManager store, PriceLookup priceLookup) {
        this.store = store;
        this.priceLookup = priceLookup;
    }

    /**
     * Example: two selected items priced 10.0 and 15.5, plus one unselected item, give onTotals(2,
     * 25.5, currency).
     */
    public void calculateTotals(Passenger passenger, TotalsCallback callback) {
        Double sum = 0.0;
        PassengerBaggage currentServices = findOrder(passenger);
        int amount = 0;
        // With no bundle for the passenger, both amount and sum stay at zero.
        if (currentServices != null) {
            for (RouteBaggage selection : currentServices.getChosenBaggages()) {
                for (Ancillary ancillary : selection.getBaggageList()) {
                    if (ancillary.isSelected()) {
                        amount++;
                        // Each selected ancillary needs a price in the current currency, because a
                        // null from findPrice cannot be unboxed into the sum.
                        sum += priceLookup.findPrice(ancillary);
                    }
                }
            }
        }

        if (amount > 0) {
            // The currency is read at callback time, from the same selection store that findPrice
            // used.
            callback.onTotals(amount, sum, priceLookup.getCurrency());
        } else if (amount == 0 || currentServices == null) {
            callback.onNoTotals();
        }

    }


    /**
     * Returns null for a null or empty list, or when no passenger matches. If several match, the
     * last one wins.
     */
    private PassengerBaggage findOrder(Passenger passenger) {
        PassengerBaggage result = null;
        List<PassengerBaggage> orders = store.getBundles();
        if ((orders != null) && (!orders.isEmpty())) {
            for (PassengerBaggage order : orders) {
                if (order.getChosenPassenger().equals(passenger)) {
                    result = order;
                }
            }
        }
        return result;
    }
}
