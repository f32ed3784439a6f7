/*
 * A Dagger factory that builds a new ArrivalDateProvider on each get() call. It passes in the
 * PaymentPackRepository its provider returns at that moment. Instances come from the static create
 * method.
 */
package com.lorvotix.logic.business.entity.passenger;

import com.lorvotix.logic.payment.PaymentPackRepository;

import dagger.internal.Factory;

public final class PassengerFormGatewayFactory implements Factory<ArrivalDateProvider> {

    private final javax.inject.Provider<PaymentPackRepository> gatewayProvider;

    public PassengerFormGatewayFactory(javax.inject.Provider<PaymentPackRepository> gatewayProvider) {
        // A null provider is rejected here only when assertions are enabled. Otherwise it fails in
        // get().
        assert gatewayProvider != null;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public ArrivalDateProvider get() {
        return new ArrivalDateProvider(gatewayProvider.get());
    }

    public static Factory<ArrivalDateProvider> create(javax.inject.Provider<PaymentPackRepository> gatewayProvider) {
        return new PassengerFormGatewayFactory(gatewayProvider);
    }

}
