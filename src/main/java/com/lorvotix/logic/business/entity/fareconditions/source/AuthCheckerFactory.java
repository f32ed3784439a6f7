/*
 * Supplies AuthChecker for dependency injection, building a new instance from the payment details
 * provider on each get.
 */
package com.lorvotix.logic.business.entity.fareconditions.source;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthCheckerFactory implements Factory<AuthChecker> {
    private final Provider<PaymentDetailsManager> paymentDetailsProvider;

    public AuthCheckerFactory(Provider<PaymentDetailsManager> paymentDetailsProvider) {
        // This null check only runs when JVM assertions are enabled.
        assert paymentDetailsProvider != null;
        this.paymentDetailsProvider = paymentDetailsProvider;
    }

    @Override
    public AuthChecker get() {
        // The checker keeps the manager and reads the payment details on each hasAuthKey call, not
        // here.
        return new AuthChecker(paymentDetailsProvider.get());
    }

    public static Factory<AuthChecker> create(Provider<PaymentDetailsManager> paymentDetailsProvider) {
        return new AuthCheckerFactory(paymentDetailsProvider);
    }

}
