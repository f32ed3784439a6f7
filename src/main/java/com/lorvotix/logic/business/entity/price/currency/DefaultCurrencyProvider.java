/*
 * Maps the first string from PaymentCurrencies.getCurrencies() to a Currency through
 * Currency.getByValue; an empty array throws ArrayIndexOutOfBoundsException.
 */
package com.lorvotix.logic.business.entity.price.currency;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;

import ua.lorvotix.api.models.avia.enums.Currency;

public class DefaultCurrencyProvider {
    public DefaultCurrencyProvider(PaymentCurrencies paymentCurrencies) {
        this.paymentCurrencies = paymentCurrencies;
    }

    private PaymentCurrencies paymentCurrencies;

    public Currency defaultCurrency() {
        return Currency.getByValue(paymentCurrencies.getCurrencies()[0]);
    }
}
