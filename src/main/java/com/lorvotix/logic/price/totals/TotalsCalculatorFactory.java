/*
 * Dagger factory for TotalsCalculator, built from two providers: one for the PaymentDetailsManager
 * store and one for PriceLookup. Each get() call returns a new calculator. The store must hold the
 * passenger's baggage bundles, and the lookup must reflect the selected currency.
 */
package com.lorvotix.logic.price.totals;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.price.PriceLookup;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TotalsCalculatorFactory implements Factory<TotalsCalculator> {
    private final Provider<PaymentDetailsManager> storeProvider;
    private final Provider<PriceLookup> priceLookupProvider;

    public TotalsCalculatorFactory(Provider<PaymentDetailsManager> storeProvider,
                                   Provider<PriceLookup> priceLookupProvider) {
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert priceLookupProvider != null;
        this.priceLookupProvider = priceLookupProvider;
    }

    @Override
    public TotalsCalculator get() {
        return newInstance();
    }

    public TotalsCalculator newInstance() {
        // Both providers are queried on every call, store first, then price lookup.
        return new TotalsCalculator(storeProvider.get(), priceLookupProvider.get());
    }

    public static Factory<TotalsCalculator> create(Provider<PaymentDetailsManager> storeProvider,
                                                   Provider<PriceLookup> priceLookupProvider) {
        return new TotalsCalculatorFactory(storeProvider, priceLookupProvider);
    }
}
