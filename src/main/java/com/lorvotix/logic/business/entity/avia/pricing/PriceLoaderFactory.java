/*
 * Dagger factory for PriceLoader that holds providers for the session config, payment details
 * manager, insurance store and calculator. provide takes one value from each and passes them to
 * the constructor in that order. get delegates to provide, and the static create only wraps the
 * constructor.
 */
package com.lorvotix.logic.business.entity.avia.pricing;

import com.lorvotix.logic.business.entity.avia.calculation.PriceCalculator;
import com.lorvotix.logic.business.entity.insurance.cache.SharedPrefsInsuranceStore;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

public final class PriceLoaderFactory implements Factory {
    private final javax.inject.Provider<SessionConfig> sessionProvider;
    private final javax.inject.Provider<PaymentDetailsManager> cacheProvider;
    private final javax.inject.Provider<SharedPrefsInsuranceStore> priceSourceProvider;
    private final javax.inject.Provider<PriceCalculator> calculatorProvider;

    public PriceLoaderFactory(javax.inject.Provider<SessionConfig> sessionProvider, javax.inject.Provider<PaymentDetailsManager> cacheProvider, javax.inject.Provider<SharedPrefsInsuranceStore> priceSourceProvider, javax.inject.Provider<PriceCalculator> calculatorProvider) {
        // These null checks take effect only when assertions are enabled.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert priceSourceProvider != null;
        this.priceSourceProvider = priceSourceProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The result needs no null check, because a constructor call cannot yield null.
     */
    public PriceLoader provide() {
        return new PriceLoader(sessionProvider.get(), cacheProvider.get(), priceSourceProvider.get(), calculatorProvider.get());
    }

    public static Factory<PriceLoader> create(javax.inject.Provider<SessionConfig> sessionProvider, javax.inject.Provider<PaymentDetailsManager> cacheProvider, javax.inject.Provider<SharedPrefsInsuranceStore> priceSourceProvider, javax.inject.Provider<PriceCalculator> calculatorProvider) {
        return new PriceLoaderFactory(sessionProvider, cacheProvider, priceSourceProvider, calculatorProvider);
    }
}
