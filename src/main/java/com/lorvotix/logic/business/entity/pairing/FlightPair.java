/*
 * Resolves the two-leg pair once, at construction, from the current payment details, which are
 * cast to Booking.
 */
package com.lorvotix.logic.business.entity.pairing;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import ua.lorvotix.api.models.avia.Booking;

public class FlightPair {

    private PairEntry pair;

    FlightPair(PairResolver resolver, PaymentDetailsManager paymentDetailsManager) {
        pair = resolver.resolve((Booking) paymentDetailsManager.getPaymentDetails());
    }

    /**
     * Call this before getFirst or getSecond, because those dereference pair, which is null when
     * the resolver found no pair.
     */
    public boolean isComplete() {
        return pair != null && pair.getFirst() != null && pair.getSecond() != null;
    }

    public Booking getFirst() {
        return pair.getFirst();
    }

    public Booking getSecond() {
        return pair.getSecond();
    }

}
