/*
 * Dagger factory that creates a new PaymentValidator per get call. Each one is bound to whatever
 * PaymentOptions the provider returns at that moment.
 */
package com.lorvotix.logic.checkout.payment;

import javax.inject.Provider;
import com.lorvotix.logic.payment2.PaymentOptions;

import dagger.internal.Factory;

public final class PaymentValidatorFactory implements Factory<PaymentValidator> {
    private final Provider<PaymentOptions> stateProvider;

    public PaymentValidatorFactory(Provider<PaymentOptions> stateProvider) {
        // Active only with assertions enabled.
        assert stateProvider != null;
        this.stateProvider = stateProvider;
    }

    @Override
    public PaymentValidator get() {
        return new PaymentValidator(stateProvider.get());
    }

    public static Factory<PaymentValidator> create(Provider<PaymentOptions> stateProvider) {
        return new PaymentValidatorFactory(stateProvider);
    }
}
