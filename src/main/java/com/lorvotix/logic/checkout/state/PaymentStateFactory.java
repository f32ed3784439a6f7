/*
 * Dagger factory whose one shared INSTANCE still returns a new StatusChecker on each get call.
 */
package com.lorvotix.logic.checkout.state;

import dagger.internal.Factory;

public final class PaymentStateFactory implements Factory<StatusChecker> {
    private static final PaymentStateFactory INSTANCE = new PaymentStateFactory();

    public PaymentStateFactory() {
    }

    @Override
    public StatusChecker get() {
        return new StatusChecker();
    }

    public static Factory<StatusChecker> getInstance() {
        return INSTANCE;
    }
}
