/*
 * Dagger factory that produces the concrete DbAirlineStore type, which AirlineSyncer depends on,
 * separately from the AirlineStore binding in AirlineStoreModule.
 */
package com.lorvotix.logic.business.entity.airline.storage;

import android.app.Application;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbAirlineStoreFactory implements Factory<DbAirlineStore> {
  private final Provider<Application> applicationProvider;
  private final Provider<SessionConfig> configProvider;

  @Override
  public DbAirlineStore get() {
    return newDbAirlineStore();
  }

  public DbAirlineStoreFactory(
      Provider<Application> applicationProvider,
      Provider<SessionConfig> configProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public DbAirlineStore newDbAirlineStore() {
    // Nothing is cached: every call creates a distinct store from the current application and
    // session config, so callers never share instances through this factory.
    return new DbAirlineStore(applicationProvider.get(), configProvider.get());
  }

  public static Factory<DbAirlineStore> create(
      Provider<Application> applicationProvider,
      Provider<SessionConfig> configProvider) {
    return new DbAirlineStoreFactory(applicationProvider, configProvider);
  }
}
