/*
 * Dagger factory for FlightResultsPresenter that keeps providers rather than instances and asks
 * each one for a value on every get call, so each presenter receives whatever the providers supply
 * at that time.
 */
package com.lorvotix.logic.business.entity.results.presenter;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FlightResultsPresenterFactory implements Factory<FlightResultsPresenter> {
  private final Provider<FareConditionsSelector> serviceProvider;
  private final Provider<NetworkChecker> connectivityProvider;

  public FlightResultsPresenterFactory(
      Provider<FareConditionsSelector> serviceProvider,
      Provider<NetworkChecker> connectivityProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails only when get calls it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public FlightResultsPresenter get() {
    return new FlightResultsPresenter(serviceProvider.get(), connectivityProvider.get());
  }

  public static Factory<FlightResultsPresenter> create(
      Provider<FareConditionsSelector> serviceProvider,
      Provider<NetworkChecker> connectivityProvider) {
    return new FlightResultsPresenterFactory(serviceProvider, connectivityProvider);
  }
}
