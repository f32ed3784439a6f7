/*
 * Dagger factory for ServiceCache that holds one provider per constructor argument and asks each
 * for an instance on every get call. Whether those instances are shared or new depends on how the
 * providers are bound; this class adds no caching of its own.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceCacheFactory implements Factory<ServiceCache> {
  private final Provider<ServiceStore> serviceStoreProvider;

  private final Provider<CacheValidator> cacheValidatorProvider;

  private final Provider<com.lorvotix.logic.business.entity.session.provider.SessionStorage> searchContextProvider;

  private final Provider<com.lorvotix.logic.payment.PaymentDetailsManager> userSessionProvider;

  public ServiceCacheFactory(Provider<ServiceStore> serviceStoreProvider, Provider<CacheValidator> cacheValidatorProvider, Provider<SessionStorage> searchContextProvider, Provider<PaymentDetailsManager> userSessionProvider) {
    // Each assert rejects a null provider only when assertions are enabled. With assertions off,
    // the null is stored and get throws NullPointerException.
    assert serviceStoreProvider != null;
    this.serviceStoreProvider = serviceStoreProvider;
    assert cacheValidatorProvider != null;
    this.cacheValidatorProvider = cacheValidatorProvider;
    assert searchContextProvider != null;
    this.searchContextProvider = searchContextProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ServiceCache get() {
    // Arguments follow the ServiceCache constructor order: store, validator, session storage,
    // payment details manager.
    return new ServiceCache(serviceStoreProvider.get(), cacheValidatorProvider.get(), searchContextProvider.get(), userSessionProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since each factory holds its own
   * providers.
   */
  public static Factory<ServiceCache> create(Provider<ServiceStore> serviceStoreProvider, Provider<CacheValidator> cacheValidatorProvider, Provider<SessionStorage> searchContextProvider, Provider<PaymentDetailsManager> userSessionProvider) {
    return new ServiceCacheFactory(serviceStoreProvider, cacheValidatorProvider, searchContextProvider, userSessionProvider);
  }
}
