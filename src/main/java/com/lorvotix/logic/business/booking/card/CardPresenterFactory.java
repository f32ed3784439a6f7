/*
 * Dagger factory that builds a new CardPresenter on every get call, passing it a NetworkChecker
 * taken from the provider at that moment. create is the static entry that wraps a provider in this
 * factory.
 */
package com.lorvotix.logic.business.booking.card;

import com.lorvotix.logic.airline.NetworkChecker;

import dagger.internal.Factory;

public final class CardPresenterFactory implements Factory<CardPresenter> {
    private final javax.inject.Provider<NetworkChecker> authProvider;

    public CardPresenterFactory(javax.inject.Provider<NetworkChecker> authProvider) {
        assert authProvider != null;
        this.authProvider = authProvider;
    }

    @Override
    public CardPresenter get() {
        return createPresenter();
    }

    public CardPresenter createPresenter() {
        return new CardPresenter(authProvider.get());
    }

    public static Factory<CardPresenter> create(javax.inject.Provider<NetworkChecker> authProvider) {
        return new CardPresenterFactory(authProvider);
    }
}
