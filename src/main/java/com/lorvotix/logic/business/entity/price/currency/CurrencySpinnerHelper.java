package com.lorvotix.logic.business.entity.price.currency;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;

public class CurrencySpinnerHelper {
    private PaymentCurrencies paymentCurrencies;

    CurrencySpinnerHelper(PaymentCurrencies paymentCurrencies) {
        this.paymentCurrencies = paymentCurrencies;
    }

    // The spinner is only shown when there is more than one currency to choose from.
    public void populateSpinner(SpinnerView spinnerView) {
        if (paymentCurrencies.hasMultiple()) {
            spinnerView.setPaymentCurrenciesSpinner(paymentCurrencies.getCurrencies());
        }
    }

    /**
     * The view receives the same array that getCurrencies() returns, so changing its items changes
     * the configured list.
     */
    public interface SpinnerView {
        void setPaymentCurrenciesSpinner(String[] items);
    }
}
