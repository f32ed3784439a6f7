/*
 * Dagger factory for SecondaryFlightsPublisher. get() takes a SecondaryResultsSource from the
 * provider and builds a new publisher every time. The factory has to share the publisher's
 * package, because the publisher's constructor is package-private.
 */
package com.lorvotix.logic.flight.results.secondary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecondaryFlightsPublisherFactory implements Factory<SecondaryFlightsPublisher> {
  private final Provider<SecondaryResultsSource> sourceProvider;

  public SecondaryFlightsPublisherFactory(Provider<SecondaryResultsSource> sourceProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SecondaryFlightsPublisher get() {
    return new SecondaryFlightsPublisher(sourceProvider.get());
  }

  public static Factory<SecondaryFlightsPublisher> create(
      Provider<SecondaryResultsSource> sourceProvider) {
    return new SecondaryFlightsPublisherFactory(sourceProvider);
  }
}
