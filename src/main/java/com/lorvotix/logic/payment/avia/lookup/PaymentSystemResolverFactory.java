/*
 * Dagger factory that builds a new PaymentSystemResolver on every get(), combining the order's
 * payment options with a method finder and a currency matcher.
 */
package com.lorvotix.logic.payment.avia.lookup;

import javax.inject.Provider;

import com.lorvotix.logic.payment2.PaymentOptions;

import dagger.internal.Factory;

public final class PaymentSystemResolverFactory implements Factory<PaymentSystemResolver> {
    private final Provider<PaymentOptions> orderProvider;

    private final Provider<PaymentMethodFinder> finderProvider;

    private final Provider<PaymentMatcher> matcherProvider;

    public PaymentSystemResolverFactory(Provider<PaymentOptions> orderProvider, Provider<PaymentMethodFinder> finderProvider, Provider<PaymentMatcher> matcherProvider) {
        // Assertions guard the providers only when enabled at runtime; otherwise a null provider
        // fails in get().
        assert orderProvider != null;
        this.orderProvider = orderProvider;
        assert finderProvider != null;
        this.finderProvider = finderProvider;
        assert matcherProvider != null;
        this.matcherProvider = matcherProvider;
    }

    @Override
    public PaymentSystemResolver get() {
        // The resolver keeps the PaymentOptions object it receives here and matches currencies
        // against it.
        return new PaymentSystemResolver(orderProvider.get(), finderProvider.get(), matcherProvider.get());
    }

    public static Factory<PaymentSystemResolver> create(Provider<PaymentOptions> orderProvider, Provider<PaymentMethodFinder> finderProvider, Provider<PaymentMatcher> matcherProvider) {
        return new PaymentSystemResolverFactory(orderProvider, finderProvider, matcherProvider);
    }
}
