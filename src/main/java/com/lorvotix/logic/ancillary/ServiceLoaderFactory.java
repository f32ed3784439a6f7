/*
 * Dagger factory that constructs a ServiceLoader on each get call from a cache provider and a
 * remote loader provider.
 */
package com.lorvotix.logic.ancillary;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceLoaderFactory implements Factory<ServiceLoader> {
  private final Provider<ServiceCache> serviceCacheProvider;

  private final Provider<AncillaryServicesLoader> remoteLoaderProvider;

  public ServiceLoaderFactory(Provider<ServiceCache> serviceCacheProvider, Provider<AncillaryServicesLoader> remoteLoaderProvider) {
    // The asserts guard against null providers only when assertions are enabled.
    assert serviceCacheProvider != null;
    this.serviceCacheProvider = serviceCacheProvider;
    assert remoteLoaderProvider != null;
    this.remoteLoaderProvider = remoteLoaderProvider;
  }

  @Override
  public ServiceLoader get() {
    // Both collaborators are fetched per call, so two loaders share a ServiceCache only if its
    // provider returns the same object.
    return new ServiceLoader(serviceCacheProvider.get(), remoteLoaderProvider.get());
  }

  public static Factory<ServiceLoader> create(Provider<ServiceCache> serviceCacheProvider, Provider<AncillaryServicesLoader> remoteLoaderProvider) {
    return new ServiceLoaderFactory(serviceCacheProvider, remoteLoaderProvider);
  }
}
