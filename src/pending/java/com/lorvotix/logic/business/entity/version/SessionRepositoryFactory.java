package com.lorvotix.logic.business.entity.version;

import b.a.a_2;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

/**
 * Builds a new MinVersionFetcher from the session config on every get().
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class SessionRepositoryFactory implements Factory {
  private final a_2<SessionConfig> sessionProvider;

  public SessionRepositoryFactory(a_2<SessionConfig> sessionProvider) {
    // Checked only when assertions are enabled.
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

  public static Factory<MinVersionFetcher> create(a_2<SessionConfig> sessionProvider) {
    return new SessionRepositoryFactory(sessionProvider);
  }
}
