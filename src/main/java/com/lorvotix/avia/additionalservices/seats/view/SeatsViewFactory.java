/*
 * Factory that gives a new RouteFormatter on each get() call, built with the AirportRepository its
 * provider returns at that moment.
 */
package com.lorvotix.avia.additionalservices.seats.view;

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsViewFactory implements Factory<RouteFormatter> {
  private final Provider<AirportRepository> provider;

  public SeatsViewFactory(Provider<AirportRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RouteFormatter get() {
    // Nothing is cached here, so each call pulls the repository again and returns a separate
    // formatter.
    return new RouteFormatter(provider.get());
  }

  public static Factory<RouteFormatter> create(Provider<AirportRepository> provider) {
    return new SeatsViewFactory(provider);
  }
}
