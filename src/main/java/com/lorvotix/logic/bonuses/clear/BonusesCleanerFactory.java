/*
 * Dagger factory for BonusesCleaner. It asks the loader, storage and token providers again on
 * every get() and passes the results to the package-private constructor, which this factory can
 * reach because it sits in the same package.
 */
package com.lorvotix.logic.bonuses.clear;

import com.lorvotix.logic.bonus.BonusLoader;
import com.lorvotix.logic.bonuses.BonusesStorage;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusesCleanerFactory implements Factory<BonusesCleaner> {
  private final Provider<BonusLoader> apiProvider;

  private final Provider<BonusesStorage> storageProvider;

  /**
   * In spite of its name, this provider supplies the TokenStorage, which BonusesCleaner checks
   * before it loads anything.
   */
  private final Provider<TokenStorage> pendingItemsProvider;

  public BonusesCleanerFactory(Provider<BonusLoader> apiProvider,
      Provider<BonusesStorage> storageProvider,
      Provider<TokenStorage> pendingItemsProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert pendingItemsProvider != null;
    this.pendingItemsProvider = pendingItemsProvider;
  }

  @Override
  public BonusesCleaner get() {
    // The order here is loader, storage, token storage, matching the BonusesCleaner constructor.
    return new BonusesCleaner(
        apiProvider.get(), storageProvider.get(), pendingItemsProvider.get());
  }

  public static Factory<BonusesCleaner> create(Provider<BonusLoader> apiProvider,
      Provider<BonusesStorage> storageProvider,
      Provider<TokenStorage> pendingItemsProvider) {
    return new BonusesCleanerFactory(apiProvider, storageProvider, pendingItemsProvider);
  }
}
