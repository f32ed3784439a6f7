/*
 * Dagger factory that creates a new ServiceOptionsLoader per get call from a ServiceLoader
 * provider and a ServiceGrouper provider.
 */
package com.lorvotix.logic.ancillary;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceOptionsLoaderFactory implements Factory<ServiceOptionsLoader> {
  private final Provider<ServiceLoader> serviceLoaderProvider;

  private final Provider<ServiceGrouper> grouperProvider;

  public ServiceOptionsLoaderFactory(Provider<ServiceLoader> serviceLoaderProvider, Provider<ServiceGrouper> grouperProvider) {
    // The null checks by assert apply only when assertions are on.
    assert serviceLoaderProvider != null;
    this.serviceLoaderProvider = serviceLoaderProvider;
    assert grouperProvider != null;
    this.grouperProvider = grouperProvider;
  }

  @Override
  public ServiceOptionsLoader get() {
    // The providers are called in constructor order, loader first and grouper second.
    return new ServiceOptionsLoader(serviceLoaderProvider.get(), grouperProvider.get());
  }

  public static Factory<ServiceOptionsLoader> create(Provider<ServiceLoader> serviceLoaderProvider, Provider<ServiceGrouper> grouperProvider) {
    return new ServiceOptionsLoaderFactory(serviceLoaderProvider, grouperProvider);
  }
}
