/*
 * Dagger factory that exposes the module's provideAirlineStore method as a Factory. On every get()
 * it resolves the application and session config providers and passes both to the module.
 */
package com.lorvotix.logic.business.entity.airline.storage;

import android.app.Application;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirlineStoreProviderFactory implements Factory<AirlineStore> {
  private final AirlineStoreModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<SessionConfig> configProvider;

  @Override
  public AirlineStore get() {
    return createAirlineStore();
  }

  public AirlineStoreProviderFactory(
      AirlineStoreModule module,
      Provider<Application> applicationProvider,
      Provider<SessionConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public AirlineStore createAirlineStore() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. The module shown always constructs a new DbAirlineStore, so each call yields a
    // fresh store.
    return Preconditions.checkNotNull(
        module.provideAirlineStore(applicationProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AirlineStore> create(
      AirlineStoreModule module,
      Provider<Application> applicationProvider,
      Provider<SessionConfig> configProvider) {
    return new AirlineStoreProviderFactory(module, applicationProvider, configProvider);
  }
}
