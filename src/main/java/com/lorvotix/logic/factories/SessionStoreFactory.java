/*
 * Dagger factory that wraps a CombinedSeatCollector from its provider in a new TakenSeatFilter on
 * each get call; FareSearchServiceFactory builds that collector type.
 */
package com.lorvotix.logic.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<TakenSeatFilter> {
  private final Provider<CombinedSeatCollector> dependencyProvider;

  public SessionStoreFactory(Provider<CombinedSeatCollector> dependencyProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TakenSeatFilter get() {
    return new TakenSeatFilter(dependencyProvider.get());
  }

  public static Factory<TakenSeatFilter> create(Provider<CombinedSeatCollector> dependencyProvider) {
    return new SessionStoreFactory(dependencyProvider);
  }
}
