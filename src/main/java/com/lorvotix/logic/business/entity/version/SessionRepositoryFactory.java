/*
 * Builds a MinVersionFetcher for dependency injection from a SessionConfig provider, creating a
 * new fetcher on every get or provide call. create wraps the provider, whose non-null assertion
 * runs only with assertions enabled.
 */
package com.lorvotix.logic.business.entity.version;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class SessionRepositoryFactory implements Factory {
  private final Provider<SessionConfig> sessionProvider;

  public SessionRepositoryFactory(Provider<SessionConfig> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MinVersionFetcher provide() {
    return new MinVersionFetcher(sessionProvider.get());
  }

  public static Factory<MinVersionFetcher> create(Provider<SessionConfig> sessionProvider) {
    return new SessionRepositoryFactory(sessionProvider);
  }
}
