/*
 * Builds a new FareFamilyRepository on each get call from three providers: the remote source, the
 * list helper and the fare family storage. Each provider is asked at get time, so the repository
 * gets whatever instance the provider returns then. create is a static shortcut for the
 * constructor.
 */
package com.lorvotix.logic.features.farefamily;

import javax.inject.Provider;

import com.lorvotix.logic.airline.ListUtils;

import dagger.internal.Factory;

public final class FareFamilyRepositoryFactory implements Factory<FareFamilyRepository> {
  private final Provider<FareFamilyRemoteSource> remoteSourceProvider;
  private final Provider<ListUtils> listUtilsProvider;
  private final Provider<FareFamilyStorage> storageProvider;

  public FareFamilyRepositoryFactory(
      Provider<FareFamilyRemoteSource> remoteSourceProvider,
      Provider<ListUtils> listUtilsProvider,
      Provider<FareFamilyStorage> storageProvider) {
    // These null checks are Java asserts and are skipped unless assertions are enabled, in which
    // case a null provider fails later, in get.
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert listUtilsProvider != null;
    this.listUtilsProvider = listUtilsProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public FareFamilyRepository get() {
    return new FareFamilyRepository(
        remoteSourceProvider.get(), listUtilsProvider.get(), storageProvider.get());
  }

  public static Factory<FareFamilyRepository> create(
      Provider<FareFamilyRemoteSource> remoteSourceProvider,
      Provider<ListUtils> listUtilsProvider,
      Provider<FareFamilyStorage> storageProvider) {
    return new FareFamilyRepositoryFactory(remoteSourceProvider, listUtilsProvider, storageProvider);
  }
}
