/*
 * Dagger factory that builds a PassengerDeleter on demand. Each get() call pulls a SessionConfig
 * and a TokenStorage from their providers and constructs a new deleter, so this class keeps no
 * instance between calls. create() is the static entry point that wraps the two providers.
 */
package com.lorvotix.logic.passengers.delete;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.internal.Factory;

public final class PassengerDeleterFactory implements Factory<PassengerDeleter> {
  private final Provider<SessionConfig> settingsProvider;

  private final Provider<TokenStorage> authStoreProvider;

  public PassengerDeleterFactory(
      Provider<SessionConfig> settingsProvider, Provider<TokenStorage> authStoreProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public PassengerDeleter get() {
    return new PassengerDeleter(settingsProvider.get(), authStoreProvider.get());
  }

  public static Factory<PassengerDeleter> create(
      Provider<SessionConfig> settingsProvider, Provider<TokenStorage> authStoreProvider) {
    return new PassengerDeleterFactory(settingsProvider, authStoreProvider);
  }
}
