/*
 * Base for payment inputs, holding the CVV that every subtype sends. It defaults to an empty
 * string.
 */
package com.lorvotix.logic.checkout.payment.data;

import java.util.Map;

public abstract class PaymentData {

    private String cvv = "";

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCvv() {
        return cvv;
    }

    public abstract Map<String, String> toParams(boolean payToken);
}
