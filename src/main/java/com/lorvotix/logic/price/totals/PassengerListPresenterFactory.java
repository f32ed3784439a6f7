/*
 * Dagger factory for PassengerListPresenter, built from two providers: one for the passenger list
 * source and one for the ServiceOptionsLoader. Each get() call returns a new presenter with no
 * view attached. The caller must call setView on it before loadPassengers.
 */
package com.lorvotix.logic.price.totals;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;
import com.lorvotix.logic.passengers.store.PassengerListProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassengerListPresenterFactory implements Factory<PassengerListPresenter> {
    private final Provider<PassengerListProvider> passengerSourceProvider;
    private final Provider<ServiceOptionsLoader> apiProvider;

    public PassengerListPresenterFactory(Provider<PassengerListProvider> passengerSourceProvider,
            Provider<ServiceOptionsLoader> apiProvider) {
        assert passengerSourceProvider != null;
        this.passengerSourceProvider = passengerSourceProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public PassengerListPresenter get() {
        return newInstance();
    }

    public PassengerListPresenter newInstance() {
        // Each provider is queried once per presenter, passenger source first.
        return new PassengerListPresenter(passengerSourceProvider.get(), apiProvider.get());
    }

    public static Factory<PassengerListPresenter> create(Provider<PassengerListProvider> passengerSourceProvider,
            Provider<ServiceOptionsLoader> apiProvider) {
        return new PassengerListPresenterFactory(passengerSourceProvider, apiProvider);
    }
}
