/*
 * Dagger factory for ResultsPublisher. get() obtains an AirportLoader from the provider and wraps
 * it in a new publisher on every call, so whether loaders are shared depends on the provider.
 */
package com.lorvotix.logic.flight.results.primary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResultsPublisherFactory implements Factory<ResultsPublisher> {
  private final Provider<AirportLoader> loaderProvider;

  public ResultsPublisherFactory(Provider<AirportLoader> loaderProvider) {
    // Enforced only when assertions are enabled.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ResultsPublisher get() {
    return new ResultsPublisher(loaderProvider.get());
  }

  public static Factory<ResultsPublisher> create(Provider<AirportLoader> loaderProvider) {
    return new ResultsPublisherFactory(loaderProvider);
  }
}
