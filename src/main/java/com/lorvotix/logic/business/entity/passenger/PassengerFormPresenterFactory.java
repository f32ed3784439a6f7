/*
 * A Dagger factory that builds a new BirthDateCalculator on each get() call. It uses an AgeLimit
 * and a PaymentPackRepository, each taken from its provider at that moment. Instances come from
 * the static create method.
 */
package com.lorvotix.logic.business.entity.passenger;

import com.lorvotix.logic.payment.PaymentPackRepository;

import dagger.internal.Factory;

public final class PassengerFormPresenterFactory implements Factory<BirthDateCalculator> {

    private final javax.inject.Provider<AgeLimit> formProvider;

    private final javax.inject.Provider<PaymentPackRepository> gatewayProvider;

    public PassengerFormPresenterFactory(javax.inject.Provider<AgeLimit> formProvider, javax.inject.Provider<PaymentPackRepository> gatewayProvider) {
        // Both asserts check only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored and surfaces as a NullPointerException in get().
        assert formProvider != null;
        this.formProvider = formProvider;
        assert gatewayProvider != null;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public BirthDateCalculator get() {

        // Argument order follows the BirthDateCalculator constructor: AgeLimit first, repository
        // second.
        return new BirthDateCalculator(formProvider.get(), gatewayProvider.get());
    }

    public static Factory<BirthDateCalculator> create(javax.inject.Provider<AgeLimit> formProvider, javax.inject.Provider<PaymentPackRepository> gatewayProvider) {
        return new PassengerFormPresenterFactory(formProvider, gatewayProvider);
    }

}
