/*
 * Full card entry held as strings that default to empty, never null. toParams turns it into the
 * request parameters for a card payment.
 */
package com.lorvotix.logic.checkout.payment.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardPaymentData extends PaymentData {

    private String number = "";
    private String expMonth = "";
    private String expYear = "";
    private String holder = "";

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getNumber() {
        return number;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getHolder() {
        return holder;
    }

    @Override
    public Map<String, String> toParams(boolean payToken) {
        // LinkedHashMap keeps the parameters in insertion order. The year gets a "20" prefix, so
        // "27" is sent as "2027". The payToken argument becomes "1" or "0".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("card_number", number);
        params.put("card_exp_month", expMonth);
        // the expiry year is kept as two digits
        params.put("card_exp_year", "20" + expYear);
        params.put("card_cvv", getCvv());
        params.put("card_holder", holder);
        params.put("pay_token_flag", payToken ? "1" : "0");
        return params;
    }
}
