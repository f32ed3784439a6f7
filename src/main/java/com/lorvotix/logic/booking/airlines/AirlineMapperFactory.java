/*
 * Dagger factory that constructs a new AirlineMapper per get(), passing the AirlineStore and
 * NameCollector its providers return at that moment.
 */
package com.lorvotix.logic.booking.airlines;

import javax.inject.Provider;

import com.lorvotix.logic.airline.NameCollector;
import com.lorvotix.logic.business.entity.airline.storage.AirlineStore;

import dagger.internal.Factory;

public final class AirlineMapperFactory implements Factory<AirlineMapper> {
  private final Provider<AirlineStore> airlineRepositoryProvider;
  private final Provider<NameCollector> codeExtractorProvider;

  public AirlineMapperFactory(Provider<AirlineStore> airlineRepositoryProvider, Provider<NameCollector> codeExtractorProvider) {
    // Both null checks are asserts, so they only run when the JVM enables assertions.
    assert airlineRepositoryProvider != null;
    this.airlineRepositoryProvider = airlineRepositoryProvider;
    assert codeExtractorProvider != null;
    this.codeExtractorProvider = codeExtractorProvider;
  }

  @Override
  public AirlineMapper get() {
    // Order matters: the constructor takes the store first, then the code collector.
    return new AirlineMapper(airlineRepositoryProvider.get(), codeExtractorProvider.get());
  }

  public static Factory<AirlineMapper> create(Provider<AirlineStore> airlineRepositoryProvider, Provider<NameCollector> codeExtractorProvider) {
    return new AirlineMapperFactory(airlineRepositoryProvider, codeExtractorProvider);
  }
}
