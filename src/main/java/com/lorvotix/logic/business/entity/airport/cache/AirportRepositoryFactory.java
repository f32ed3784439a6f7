/*
 * Dagger factory that builds an AirportRepository straight from the application and session config
 * providers, without going through AirportModule.
 */
package com.lorvotix.logic.business.entity.airport.cache;

import android.app.Application;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportRepositoryFactory implements Factory<AirportRepository> {
  @Override
  public AirportRepository get() {
    return newInstance();
  }

  private final Provider<Application> applicationProvider;
  private final Provider<SessionConfig> storeProvider;

  public AirportRepositoryFactory(
      Provider<Application> applicationProvider, Provider<SessionConfig> storeProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  /**
   * Takes a fresh value from each provider on every call, so each get() returns a new repository
   * that cannot be null because it comes from new.
   */
  public AirportRepository newInstance() {
    return new AirportRepository(applicationProvider.get(), storeProvider.get());
  }

  public static Factory<AirportRepository> create(
      Provider<Application> applicationProvider, Provider<SessionConfig> storeProvider) {
    return new AirportRepositoryFactory(applicationProvider, storeProvider);
  }
}
