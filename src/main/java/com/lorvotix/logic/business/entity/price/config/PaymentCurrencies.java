/*
 * Holds the strings read once from the payment_currencies string-array resource at construction
 * and offers them raw, comma-joined, or as a check for more than one entry.
 */
package com.lorvotix.logic.business.entity.price.config;

import android.app.Application;

import com.lorvotix.logic.AppResourceIds;

public class PaymentCurrencies {
    private String[] currencies;

    PaymentCurrencies(Application application) {
        currencies = application.getResources().getStringArray(AppResourceIds.ArrayIds.payment_currencies);
    }

    /**
     * Returns the stored array itself, so a change made by a caller is seen by every later call.
     */
    public String[] getCurrencies() {
        return currencies;
    }

    public String joinCurrencies() {
        StringBuilder sb = new StringBuilder();

        for (String currency : currencies) {
            // Example: {A, B, C} becomes "A,B,C"; an empty array gives an empty string.
            if (sb.toString().isEmpty()) {
                sb.append(currency);
            } else {
                sb.append(",");
                sb.append(currency);
            }
        }
        return sb.toString();
    }

    public boolean hasMultiple() {
        return currencies.length > 1;
    }
}
