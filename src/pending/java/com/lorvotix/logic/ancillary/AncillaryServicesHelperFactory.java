package com.lorvotix.logic.ancillary;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new AncillaryServicesHelper from the provided ServiceLoader.
 */
public final class AncillaryServicesHelperFactory implements Factory<AncillaryServicesHelper> {
  private final Provider<ServiceLoader> dataSourceProvider;

  public AncillaryServicesHelperFactory(Provider<ServiceLoader> dataSourceProvider) {
    // Checked only when assertions are enabled.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AncillaryServicesHelper get() {
    return new AncillaryServicesHelper(dataSourceProvider.get());
  }

  public static Factory<AncillaryServicesHelper> create(Provider<ServiceLoader> dataSourceProvider) {
    return new AncillaryServicesHelperFactory(dataSourceProvider);
  }
}
