/*
 * Dagger factory that builds a new PaymentSystemSelector on each get() from a methods loader and a
 * resolver taken from their providers.
 */
package com.lorvotix.logic.payment.avia.lookup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentSystemSelectorFactory implements Factory<PaymentSystemSelector> {
    private final Provider<PaymentMethodsLoader> paymentMethodsLoaderProvider;

    private final Provider<PaymentSystemResolver> resolverProvider;

    public PaymentSystemSelectorFactory(Provider<PaymentMethodsLoader> paymentMethodsLoaderProvider, Provider<PaymentSystemResolver> resolverProvider) {
        // These asserts check the providers only with assertions enabled; otherwise a null
        // provider throws in get().
        assert paymentMethodsLoaderProvider != null;
        this.paymentMethodsLoaderProvider = paymentMethodsLoaderProvider;
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public PaymentSystemSelector get() {
        // Each selector gets whatever loader and resolver the providers return at that call.
        return new PaymentSystemSelector(paymentMethodsLoaderProvider.get(), resolverProvider.get());
    }

    public static Factory<PaymentSystemSelector> create(Provider<PaymentMethodsLoader> paymentMethodsLoaderProvider, Provider<PaymentSystemResolver> resolverProvider) {
        return new PaymentSystemSelectorFactory(paymentMethodsLoaderProvider, resolverProvider);
    }
}
