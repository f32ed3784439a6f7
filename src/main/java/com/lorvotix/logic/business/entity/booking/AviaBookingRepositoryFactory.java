/*
 * Dagger factory that builds a new AviaBookingRepository on every get(), reading a SessionConfig
 * from its provider each time. create wraps the constructor, and the null check is an assertion
 * that runs only when assertions are enabled.
 */
package com.lorvotix.logic.business.entity.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.request.SessionConfig;

public final class AviaBookingRepositoryFactory implements Factory<AviaBookingRepository> {

  private final Provider<SessionConfig> sessionConfigProvider;

  public AviaBookingRepositoryFactory(Provider<SessionConfig> sessionConfigProvider) {
    assert sessionConfigProvider != null;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public AviaBookingRepository get() {
    return new AviaBookingRepository(sessionConfigProvider.get());
  }

  public static Factory<AviaBookingRepository> create(Provider<SessionConfig> sessionConfigProvider) {
    return new AviaBookingRepositoryFactory(sessionConfigProvider);
  }
}
