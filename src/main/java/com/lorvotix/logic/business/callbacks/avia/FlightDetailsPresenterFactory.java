/*
 * Dagger factory that builds a FlightDetailsPresenter from an injected AviaBookingRepository
 * provider.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.business.entity.booking.AviaBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsPresenterFactory implements Factory<FlightDetailsPresenter> {
    private final Provider<AviaBookingRepository> repositoryProvider;

    public FlightDetailsPresenterFactory(Provider<AviaBookingRepository> repositoryProvider) {  
        // The assert only runs when the JVM enables assertions, so otherwise a null provider is
        // stored and fails only when get() calls it.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FlightDetailsPresenter get() {  
        // Each get() asks the provider again and returns a new presenter, so presenters are not
        // shared between callers.
        return new FlightDetailsPresenter(repositoryProvider.get());
    }

    public static Factory<FlightDetailsPresenter> create(Provider<AviaBookingRepository> repositoryProvider) {  
        return new FlightDetailsPresenterFactory(repositoryProvider);
    }
}
