/*
 * Returns the first payment method whose type equals the given name exactly, skipping null entries
 * and null types; a null or unmatched list gives null, and a null name throws
 * IllegalArgumentException.
 */
package com.lorvotix.logic.payment.avia.lookup;

import java.util.List;

import ua.lorvotix.api.models.payment.methods.PaymentMethod;

class PaymentMethodFinder {

    PaymentMethod findByName(String paymentName, List<PaymentMethod> list) {

        if (paymentName == null)
            throw new IllegalArgumentException();

        if (list != null) {
            for (PaymentMethod method : list) {
                if (method == null)
                    continue;
                String type = method.getType();
                if (type != null && paymentName.contentEquals(type)) {
                    return method;
                }
            }
            return null;
        }

        return null;
    }
}
