/*
 * Dagger factory that produces a new ServiceGrouper per get call from the booking list loader
 * provider and the payment details manager provider.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceGrouperFactory implements Factory<ServiceGrouper> {
  private final Provider<com.lorvotix.logic.business.entity.search2.ItemsLoader> airlineRepositoryProvider;

  private final Provider<com.lorvotix.logic.payment.PaymentDetailsManager> userSessionProvider;

  public ServiceGrouperFactory(Provider<ItemsLoader> airlineRepositoryProvider, Provider<com.lorvotix.logic.payment.PaymentDetailsManager> userSessionProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled.
    assert airlineRepositoryProvider != null;
    this.airlineRepositoryProvider = airlineRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ServiceGrouper get() {
    // Both providers are queried at get time, not at construction, so each grouper receives
    // whatever instances the providers hand out then.
    return new ServiceGrouper(airlineRepositoryProvider.get(), userSessionProvider.get());
  }

  public static Factory<ServiceGrouper> create(Provider<ItemsLoader> airlineRepositoryProvider, Provider<PaymentDetailsManager> userSessionProvider) {
    return new ServiceGrouperFactory(airlineRepositoryProvider, userSessionProvider);
  }
}
