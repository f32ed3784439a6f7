/*
 * Payment by a stored token plus a freshly entered CVV.
 */
package com.lorvotix.logic.checkout.payment.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class CvvPaymentData extends PaymentData {

    private String token = "";

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Sends only the CVV and the token. The payToken argument is not used here.
     */
    @Override
    public Map<String, String> toParams(boolean payToken) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("card_cvv", getCvv());
        params.put("pay_token", token);
        return params;
    }
}
