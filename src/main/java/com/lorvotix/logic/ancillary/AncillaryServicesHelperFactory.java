/*
 * Supplies SeatMapsLoader instances to Dagger's object graph; it stores the one ServiceLoader
 * provider at construction and asks it again on every request, so nothing is cached here.
 */
package com.lorvotix.logic.ancillary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SeatMapsLoader from the provided ServiceLoader.
 */
public final class AncillaryServicesHelperFactory implements Factory<SeatMapsLoader> {
  private final Provider<ServiceLoader> dataSourceProvider;

  public AncillaryServicesHelperFactory(Provider<ServiceLoader> dataSourceProvider) {
    // A Java assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside get().
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SeatMapsLoader get() {
    return new SeatMapsLoader(dataSourceProvider.get());
  }

  public static Factory<SeatMapsLoader> create(Provider<ServiceLoader> dataSourceProvider) {
    return new AncillaryServicesHelperFactory(dataSourceProvider);
  }
}
