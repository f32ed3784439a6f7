/*
 * Dagger factory creating a new AirlineItemsNotifier per get(), each with a freshly provided
 * AirlineItemsResolver; the returned notifier has no view until setView is called.
 */
package com.lorvotix.logic.booking.airlines;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AirlineItemsNotifierFactory implements Factory<AirlineItemsNotifier> {
  private final Provider<AirlineItemsResolver> resolverProvider;

  public AirlineItemsNotifierFactory(Provider<AirlineItemsResolver> resolverProvider) {
    // Checked only when assertions are enabled.
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public AirlineItemsNotifier get() {
    return new AirlineItemsNotifier(resolverProvider.get());
  }

  public static Factory<AirlineItemsNotifier> create(Provider<AirlineItemsResolver> resolverProvider) {
    return new AirlineItemsNotifierFactory(resolverProvider);
  }
}
