/*
 * Dagger factory for BonusesSyncer. It asks the loader and storage providers again on every get(),
 * so each caller gets its own syncer and must set its own callback.
 */
package com.lorvotix.logic.bonuses.sync;

import com.lorvotix.logic.bonus.BonusLoader;
import com.lorvotix.logic.bonuses.BonusesStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusesSyncerFactory implements Factory<BonusesSyncer> {
  private final Provider<BonusLoader> apiProvider;

  private final Provider<BonusesStorage> storageProvider;

  public BonusesSyncerFactory(Provider<BonusLoader> apiProvider,
      Provider<BonusesStorage> storageProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public BonusesSyncer get() {
    // Loader first, then storage, matching the package-private BonusesSyncer constructor.
    return new BonusesSyncer(apiProvider.get(), storageProvider.get());
  }

  public static Factory<BonusesSyncer> create(Provider<BonusLoader> apiProvider,
      Provider<BonusesStorage> storageProvider) {
    return new BonusesSyncerFactory(apiProvider, storageProvider);
  }
}
