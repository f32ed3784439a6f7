/*
 * Dagger factory that builds a new PassengerSelectionUpdater on each get() call. Each build is
 * backed by whatever PaymentDetailsManager the store provider returns at that time.
 */
package com.lorvotix.logic.price.services;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassengerSelectionUpdaterFactory implements Factory<PassengerSelectionUpdater> {
    private final Provider<PaymentDetailsManager> storeProvider;

    public PassengerSelectionUpdaterFactory(Provider<PaymentDetailsManager> storeProvider) {
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public PassengerSelectionUpdater get() {
        return newInstance();
    }

    public PassengerSelectionUpdater newInstance() {
        // Asks the provider on every call, so the provider's scope decides whether updaters share
        // one store.
        return new PassengerSelectionUpdater(storeProvider.get());
    }

    public static Factory<PassengerSelectionUpdater> create(Provider<PaymentDetailsManager> storeProvider) {
        return new PassengerSelectionUpdaterFactory(storeProvider);
    }
}
