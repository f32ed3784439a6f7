/*
 * Dagger factory for PassengerServiceLoader, combining two providers: one for the
 * ServiceOptionsLoader and one for the PaymentDetailsManager store. Each get() call yields a new
 * loader. The caller still has to register a ServicesCallback on that loader before loading.
 */
package com.lorvotix.logic.price.services;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassengerServiceLoaderFactory implements Factory<PassengerServiceLoader> {
    private final Provider<ServiceOptionsLoader> serviceProvider;
    private final Provider<PaymentDetailsManager> storeProvider;

    public PassengerServiceLoaderFactory(
            Provider<ServiceOptionsLoader> serviceProvider,
            Provider<PaymentDetailsManager> storeProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public PassengerServiceLoader get() {
        return newInstance();
    }

    public PassengerServiceLoader newInstance() {
        // Both providers are queried on every call, service first, then store.
        return new PassengerServiceLoader(serviceProvider.get(), storeProvider.get());
    }

    public static Factory<PassengerServiceLoader> create(
            Provider<ServiceOptionsLoader> serviceProvider,
            Provider<PaymentDetailsManager> storeProvider) {
        return new PassengerServiceLoaderFactory(serviceProvider, storeProvider);
    }
}
