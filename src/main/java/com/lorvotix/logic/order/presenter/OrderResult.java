/*
 * Immutable pair of a Booking and a reference string, set once in the constructor.
 */
package com.lorvotix.logic.order.presenter;

import ua.lorvotix.api.models.avia.Booking;

public class OrderResult {

    private Booking order;
    private String reference;

    public OrderResult(Booking order, String reference) {
        this.order = order;
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public Booking getOrder() {
        return order;
    }

}
