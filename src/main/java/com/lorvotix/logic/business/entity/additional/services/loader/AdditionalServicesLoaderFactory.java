/*
 * Builds an AdditionalServicesLoader for dependency injection from three providers, one per
 * constructor argument. Each get or provide call asks every provider for a value and creates a new
 * loader, so nothing is cached here. create is the static entry point that wraps the providers in
 * this factory.
 */
package com.lorvotix.logic.business.entity.additional.services.loader;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.search2.ItemsLoader;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class AdditionalServicesLoaderFactory implements Factory {
  private final Provider<SessionConfig> sessionProvider;

  private final Provider<SessionStorage> repositoryProvider;

  private final Provider<ItemsLoader> reporterProvider;

  public AdditionalServicesLoaderFactory(
      Provider<SessionConfig> sessionProvider,
      Provider<SessionStorage> repositoryProvider,
      Provider<ItemsLoader> reporterProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // fails later, when provide calls get on it.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert reporterProvider != null;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AdditionalServicesLoader provide() {
    return new AdditionalServicesLoader(sessionProvider.get(), repositoryProvider.get(), reporterProvider.get());
  }

  public static Factory<AdditionalServicesLoader> create(
      Provider<SessionConfig> sessionProvider,
      Provider<SessionStorage> repositoryProvider,
      Provider<ItemsLoader> reporterProvider) {
    return new AdditionalServicesLoaderFactory(sessionProvider, repositoryProvider, reporterProvider);
  }
}
