/*
 * Dagger factory that builds a new AirlineSyncer on each get(), taking a repository and a local
 * store from the two providers at that moment. The providers are checked only by assertions, which
 * run only when the JVM enables them.
 */
package com.lorvotix.logic.business.entity.airline;

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.entity.airline.storage.DbAirlineStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirlineSyncerFactory implements Factory<AirlineSyncer> {
  private final Provider<AirportRepository> remoteStoreProvider;
  private final Provider<DbAirlineStore> localStoreProvider;

  @Override
  public AirlineSyncer get() {
    return newAirlineSyncer();
  }

  public AirlineSyncerFactory(
      Provider<AirportRepository> remoteStoreProvider,
      Provider<DbAirlineStore> localStoreProvider) {
    assert remoteStoreProvider != null;
    this.remoteStoreProvider = remoteStoreProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public AirlineSyncer newAirlineSyncer() {
    // Providers are resolved here, not in the constructor, so each new AirlineSyncer gets whatever
    // instances the providers hand out at call time.
    return new AirlineSyncer(remoteStoreProvider.get(), localStoreProvider.get());
  }

  public static Factory<AirlineSyncer> create(
      Provider<AirportRepository> remoteStoreProvider,
      Provider<DbAirlineStore> localStoreProvider) {
    return new AirlineSyncerFactory(remoteStoreProvider, localStoreProvider);
  }
}
