package com.lorvotix.logic.payment.avia.lookup;

import com.lorvotix.logic.payment2.PaymentOptions;

import java.util.List;

import ua.lorvotix.api.models.payment.methods.PaymentMethod;

class PaymentSystemResolver {
    private PaymentOptions order;
    private PaymentMethodFinder finder;
    private PaymentMatcher matcher;

    PaymentSystemResolver(PaymentOptions order, PaymentMethodFinder finder, PaymentMatcher matcher) {
        this.order = order;
        this.finder = finder;
        this.matcher = matcher;
    }

    /**
     * Returns -1 when no method of this type is in the order's currency; of several, the first in
     * the list wins. method is never null when matches() returns true.
     */
    public int findPaymentSystemId(String paymentType, List<PaymentMethod> paymentMethods) {
        PaymentMethod method = finder.findByName(paymentType, paymentMethods);
        while (method != null && !matcher.matches(order, method)) {
            paymentMethods = paymentMethods.subList(paymentMethods.indexOf(method) + 1, paymentMethods.size());
            method = finder.findByName(paymentType, paymentMethods);
        }
        if(matcher.matches(order, method))
            return method.getPaymentSystemId();
        else return -1;
    }
}
