/*
 * Dagger factory that produces an AirportCache by calling the module's provide method with the
 * application and session config taken from their providers. Each get() goes through newInstance,
 * so each call yields a new repository, because the module method constructs one every time.
 */
package com.lorvotix.logic.business.entity.airport.cache;

import android.app.Application;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirportModuleProvideFactory implements Factory<AirportCache> {
  @Override
  public AirportCache get() {
    return newInstance();
  }

  private final AirportModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<SessionConfig> storeProvider;

  public AirportModuleProvideFactory(
      AirportModule module,
      Provider<Application> applicationProvider,
      Provider<SessionConfig> storeProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces later when get() is called.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  /**
   * A null result from the module method is rejected with the given message instead of being
   * returned.
   */
  public AirportCache newInstance() {
    return
        Preconditions.checkNotNull(
            module.provideAirportRepository(
                applicationProvider.get(), storeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AirportCache> create(
      AirportModule module,
      Provider<Application> applicationProvider,
      Provider<SessionConfig> storeProvider) {
    return new AirportModuleProvideFactory(module, applicationProvider, storeProvider);
  }
}
