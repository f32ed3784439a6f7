/*
 * Dagger factory for PriceLookup that builds a new lookup on each get() call. Each build pulls an
 * AviaSelectionStore from the provider at that moment, so whatever the provider's scope returns is
 * what the lookup will read the selected currency from.
 */
package com.lorvotix.logic.price;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceLookupFactory implements Factory<PriceLookup> {
    private final Provider<AviaSelectionStore> currencyProvider;

    public PriceLookupFactory(Provider<AviaSelectionStore> currencyProvider) {
        assert currencyProvider != null;
        this.currencyProvider = currencyProvider;
    }

    @Override
    public PriceLookup get() {
        return newInstance();
    }

    public PriceLookup newInstance() {
        // The provider is asked again on every call, not once at construction.
        return new PriceLookup(currencyProvider.get());
    }

    public static Factory<PriceLookup> create(Provider<AviaSelectionStore> currencyProvider) {
        return new PriceLookupFactory(currencyProvider);
    }
}
