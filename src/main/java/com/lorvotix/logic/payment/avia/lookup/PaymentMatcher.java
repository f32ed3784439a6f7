/*
 * Tells whether a payment method's currency equals the order's currency, compared exactly and
 * case-sensitively; a null order throws IllegalArgumentException, and a null method does not
 * match.
 */
package com.lorvotix.logic.payment.avia.lookup;

import com.lorvotix.logic.payment2.PaymentOptions;

import ua.lorvotix.api.models.payment.methods.PaymentMethod;

class PaymentMatcher {

    boolean matches(PaymentOptions order, PaymentMethod paymentMethod) {
        if (order == null)
            throw new IllegalArgumentException();

        if(paymentMethod == null)
            return false;

        return order.currency.contentEquals(paymentMethod.getPaymentSystemCurrency());
    }
}
