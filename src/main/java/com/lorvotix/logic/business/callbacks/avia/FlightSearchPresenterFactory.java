/*
 * Dagger factory assembling FlightSearchPresenter from providers of the booking repository,
 * AirportRepository and ActiveBookingProcessor.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.entity.booking.AviaBookingRepository;
import com.lorvotix.logic.business.entity.booking4.ActiveBookingProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchPresenterFactory implements Factory<FlightSearchPresenter> {
    private final Provider<AviaBookingRepository> repositoryProvider;
    private final Provider<AirportRepository> filterProvider;
    private final Provider<ActiveBookingProcessor> navigatorProvider;

    public FlightSearchPresenterFactory(Provider<AviaBookingRepository> repositoryProvider, Provider<AirportRepository> filterProvider, Provider<ActiveBookingProcessor> navigatorProvider) {  
        // Null checks rely on assert, which is active only when JVM assertions are enabled;
        // otherwise a null provider is stored and fails only when get() calls it.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert filterProvider != null;
        this.filterProvider = filterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public FlightSearchPresenter get() {  
        // Builds a new presenter per call, so the view field that loadFlights sets belongs to that
        // instance only and is not seen by presenters from other get() calls.
        return new FlightSearchPresenter(repositoryProvider.get(), filterProvider.get(), navigatorProvider.get());
    }

    /**
     * Static creation method returning a new factory bound to the three providers.
     */
    public static Factory<FlightSearchPresenter> create(Provider<AviaBookingRepository> repositoryProvider, Provider<AirportRepository> filterProvider, Provider<ActiveBookingProcessor> navigatorProvider) {  
        return new FlightSearchPresenterFactory(repositoryProvider, filterProvider, navigatorProvider);
    }
}
