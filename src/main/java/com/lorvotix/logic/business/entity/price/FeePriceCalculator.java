package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.models.bonus.BonusAmount;

public class FeePriceCalculator {

    private PaymentDetailsManager paymentDetailsManager;

    private PaymentCurrencies currencies;

    public FeePriceCalculator(PaymentCurrencies currencies, PaymentDetailsManager paymentDetailsManager) {
        this.paymentDetailsManager = paymentDetailsManager;
        this.currencies = currencies;
    }

    /**
     * A missing bonus, or one that is not positive, gives empty Amounts. Example: 150 bonuses used
     * gives "-150.0" under the first currency.
     */
    public Amounts calculateFee() {
        Amounts amounts = new Amounts();
        BonusAmount bonusAmount = paymentDetailsManager.getUsedBonuses();
        double bonus = bonusAmount == null ? 0 : bonusAmount.getAmount();
        // Used bonuses are stored as a negative amount
        if (bonus > 0) {
            amounts.put(currencies.getCurrencies()[0], String.valueOf(-bonus));
        }
        return amounts;
    }

}
