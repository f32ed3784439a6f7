/*
 * Builds an AirportPresenter for dependency injection, taking a NetworkChecker from the provider
 * on every get call; create is a static shortcut to the constructor.
 */
package com.lorvotix.logic.business.flow.airport;

import com.lorvotix.logic.airline.NetworkChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AirportPresenter_Factory implements Factory<AirportPresenter> {
  private final Provider<NetworkChecker> connectivityProvider;

  public AirportPresenter_Factory(Provider<NetworkChecker> connectivityProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public AirportPresenter get() {  
    return new AirportPresenter(connectivityProvider.get());
  }

  public static Factory<AirportPresenter> create(Provider<NetworkChecker> connectivityProvider) {  
    return new AirportPresenter_Factory(connectivityProvider);
  }
}
