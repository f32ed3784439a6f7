/*
 * Builds a RouteFormatter from an AirportRepository obtained through a provider; create is a
 * static shortcut for the constructor, and get is what callers use to obtain a formatter.
 */
package com.lorvotix.avia.additionalservices.seats;

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SeatMapPresenter_Factory implements Factory<RouteFormatter> {
  private final Provider<AirportRepository> airportRepositoryProvider;

  public SeatMapPresenter_Factory(Provider<AirportRepository> airportRepositoryProvider) {
    assert airportRepositoryProvider != null;
    this.airportRepositoryProvider = airportRepositoryProvider;
  }

  @Override
  public RouteFormatter get() {
    // Nothing is cached: each get call asks the repository provider and returns a new
    // RouteFormatter.
    return new RouteFormatter(airportRepositoryProvider.get());
  }

  public static Factory<RouteFormatter> create(Provider<AirportRepository> airportRepositoryProvider) {
    return new SeatMapPresenter_Factory(airportRepositoryProvider);
  }
}
