/*
 * Dagger factory for SecondaryResultsPublisher. Each get() call asks the provider for a
 * SecondaryAirportLoader and wraps it in a new publisher, so whether loaders are shared is decided
 * by the provider.
 */
package com.lorvotix.logic.flight.results.secondary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecondaryResultsPublisherFactory implements Factory<SecondaryResultsPublisher> {
  private final Provider<SecondaryAirportLoader> loaderProvider;

  public SecondaryResultsPublisherFactory(Provider<SecondaryAirportLoader> loaderProvider) {
    // Enforced only when the JVM has assertions enabled.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public SecondaryResultsPublisher get() {
    return new SecondaryResultsPublisher(loaderProvider.get());
  }

  public static Factory<SecondaryResultsPublisher> create(
      Provider<SecondaryAirportLoader> loaderProvider) {
    return new SecondaryResultsPublisherFactory(loaderProvider);
  }
}
