/*
 * Dagger factory for BonusesRepository. It asks its three providers (loader, storage and settings)
 * again on each get() and passes the results straight into the constructor.
 */
package com.lorvotix.logic.bonuses;

import com.lorvotix.logic.bonus.BonusLoader;
import com.lorvotix.logic.bonuscards.OtpBonusesStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusesRepositoryFactory implements Factory<BonusesRepository> {
  private final Provider<BonusLoader> apiProvider;

  /**
   * In spite of its name, this provider supplies the BonusesStorage, which becomes the
   * repository's second constructor argument.
   */
  private final Provider<BonusesStorage> callbackProvider;

  private final Provider<OtpBonusesStorage> settingsProvider;

  public BonusesRepositoryFactory(Provider<BonusLoader> apiProvider,
      Provider<BonusesStorage> callbackProvider,
      Provider<OtpBonusesStorage> settingsProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BonusesRepository get() {
    // The argument order must match the constructor: loader, then storage, then the settings
    // store.
    return new BonusesRepository(apiProvider.get(), callbackProvider.get(), settingsProvider.get());
  }

  public static Factory<BonusesRepository> create(Provider<BonusLoader> apiProvider,
      Provider<BonusesStorage> callbackProvider,
      Provider<OtpBonusesStorage> settingsProvider) {
    return new BonusesRepositoryFactory(apiProvider, callbackProvider, settingsProvider);
  }
}
