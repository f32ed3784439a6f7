/*
 * Builds a VersionComparator for dependency injection from a NumericChecker provider, creating a
 * new comparator on every get or provide call. create wraps the provider, whose non-null assertion
 * runs only with assertions enabled.
 */
package com.lorvotix.logic.business.entity.version;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.validation.NumericChecker;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ServiceRepositoryFactory implements Factory {
  private final Provider<NumericChecker> serviceProvider;

  public ServiceRepositoryFactory(Provider<NumericChecker> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public VersionComparator provide() {
    return new VersionComparator(serviceProvider.get());
  }

  public static Factory<VersionComparator> create(Provider<NumericChecker> serviceProvider) {
    return new ServiceRepositoryFactory(serviceProvider);
  }
}
