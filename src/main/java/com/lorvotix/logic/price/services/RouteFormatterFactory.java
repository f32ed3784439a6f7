/*
 * Dagger factory that builds a new RouteFormatter on each get() call. Each formatter is backed by
 * the AirportRepository the provider returns at that moment, which it uses to turn airport codes
 * into city names.
 */
package com.lorvotix.logic.price.services;

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouteFormatterFactory implements Factory<RouteFormatter> {
    private final Provider<AirportRepository> airportsProvider;

    public RouteFormatterFactory(Provider<AirportRepository> airportsProvider) {
        assert airportsProvider != null;
        this.airportsProvider = airportsProvider;
    }

    @Override
    public RouteFormatter get() {
        return newInstance();
    }

    public RouteFormatter newInstance() {
        return new RouteFormatter(airportsProvider.get());
    }

    public static Factory<RouteFormatter> create(Provider<AirportRepository> airportsProvider) {
        return new RouteFormatterFactory(airportsProvider);
    }
}
