/*
 * Dagger factory producing PassengerSupplier instances from a SessionConfig provider and a
 * TokenStorage provider. Each get() resolves both providers again and constructs a new supplier
 * from the values they return at that time; create() is a static shorthand for the constructor.
 */
package com.lorvotix.logic.passengers.load;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

public final class PassengerRepositoryFactory implements Factory<PassengerSupplier> {
  private final Provider<SessionConfig> settingsProvider;

  private final Provider<TokenStorage> authStoreProvider;

  public PassengerRepositoryFactory(
      Provider<SessionConfig> settingsProvider, Provider<TokenStorage> authStoreProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails later inside get().
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public PassengerSupplier get() {
    return new PassengerSupplier(settingsProvider.get(), authStoreProvider.get());
  }

  public static Factory<PassengerSupplier> create(
      Provider<SessionConfig> settingsProvider, Provider<TokenStorage> authStoreProvider) {
    return new PassengerRepositoryFactory(settingsProvider, authStoreProvider);
  }
}
