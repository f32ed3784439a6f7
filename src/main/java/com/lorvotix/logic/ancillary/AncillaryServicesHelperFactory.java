package com.lorvotix.logic.ancillary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new AncillaryServicesLoader2 from the provided ServiceLoader.
 */
public final class AncillaryServicesHelperFactory implements Factory<AncillaryServicesLoader2> {
  private final Provider<ServiceLoader> dataSourceProvider;

  public AncillaryServicesHelperFactory(Provider<ServiceLoader> dataSourceProvider) {
    // Checked only when assertions are enabled.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AncillaryServicesLoader2 get() {
    return new AncillaryServicesLoader2(dataSourceProvider.get());
  }

  public static Factory<AncillaryServicesLoader2> create(Provider<ServiceLoader> dataSourceProvider) {
    return new AncillaryServicesHelperFactory(dataSourceProvider);
  }
}
