/*
 * Builds a new FareFamilyRemoteSource on each get call from the session config and session storage
 * providers, which are read at that moment and not at construction. create is a static shortcut
 * for the constructor.
 */
package com.lorvotix.logic.features.farefamily;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;

public final class FareFamilyRemoteSourceFactory implements Factory<FareFamilyRemoteSource> {
  private final Provider<SessionConfig> sessionConfigProvider;
  private final Provider<SessionStorage> sessionStorageProvider;

  public FareFamilyRemoteSourceFactory(
      Provider<SessionConfig> sessionConfigProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    // These are Java asserts, so a null provider is caught here only when assertions are enabled;
    // otherwise it fails in get.
    assert sessionConfigProvider != null;
    this.sessionConfigProvider = sessionConfigProvider;
    assert sessionStorageProvider != null;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public FareFamilyRemoteSource get() {
    return new FareFamilyRemoteSource(sessionConfigProvider.get(), sessionStorageProvider.get());
  }

  public static Factory<FareFamilyRemoteSource> create(
      Provider<SessionConfig> sessionConfigProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new FareFamilyRemoteSourceFactory(sessionConfigProvider, sessionStorageProvider);
  }
}
