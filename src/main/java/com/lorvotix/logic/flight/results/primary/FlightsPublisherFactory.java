/*
 * Dagger factory for FlightsPublisher. get() takes a ResultsSource from the provider and builds a
 * new publisher on every call. The factory must sit in the publisher's package because the
 * publisher's constructor is package-private.
 */
package com.lorvotix.logic.flight.results.primary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FlightsPublisherFactory implements Factory<FlightsPublisher> {
  private final Provider<ResultsSource> sourceProvider;

  public FlightsPublisherFactory(Provider<ResultsSource> sourceProvider) {
    // This null check runs only when assertions are enabled.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FlightsPublisher get() {
    return new FlightsPublisher(sourceProvider.get());
  }

  public static Factory<FlightsPublisher> create(Provider<ResultsSource> sourceProvider) {
    return new FlightsPublisherFactory(sourceProvider);
  }
}
