/*
 * Dagger factory that returns a new ServiceStore per get call. Each store has its own failure
 * counter, even if the storage provider returns a shared ServiceStorage.
 */
package com.lorvotix.logic.ancillary;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceStoreFactory implements Factory<ServiceStore> {
  private final Provider<ServiceStorage> storageProvider;

  public ServiceStoreFactory(Provider<ServiceStorage> storageProvider) {
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public ServiceStore get() {
    return new ServiceStore(storageProvider.get());
  }

  public static Factory<ServiceStore> create(Provider<ServiceStorage> storageProvider) {
    return new ServiceStoreFactory(storageProvider);
  }
}
