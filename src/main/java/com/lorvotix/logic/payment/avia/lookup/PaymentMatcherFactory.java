/*
 * Stateless Dagger factory kept as one shared instance; each get() still returns a new
 * PaymentMatcher.
 */
package com.lorvotix.logic.payment.avia.lookup;

import dagger.internal.Factory;

public final class PaymentMatcherFactory implements Factory<PaymentMatcher> {
    private static final PaymentMatcherFactory INSTANCE = new PaymentMatcherFactory();

    @Override
    public PaymentMatcher get() {
        return new PaymentMatcher();
    }

    public static Factory<PaymentMatcher> create() {
        return INSTANCE;
    }
}
