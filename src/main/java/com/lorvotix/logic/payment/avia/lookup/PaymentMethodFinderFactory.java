/*
 * Stateless Dagger factory shared as a single instance through create(); every get() builds a
 * fresh PaymentMethodFinder.
 */
package com.lorvotix.logic.payment.avia.lookup;

import dagger.internal.Factory;

public final class PaymentMethodFinderFactory implements Factory<PaymentMethodFinder> {

    private static final PaymentMethodFinderFactory INSTANCE = new PaymentMethodFinderFactory();

    @Override
    public PaymentMethodFinder get() {
        return new PaymentMethodFinder();
    }

    public static Factory<PaymentMethodFinder> create() {
        return INSTANCE;
    }
}
