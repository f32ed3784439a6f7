/*
 * Dagger factory that builds a new UserDataUpdater on each get(), taking a SessionConfig and a
 * TokenStorage from their providers at that moment.
 */
package com.lorvotix.logic.business.entity.profile.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

public final class UserDataUpdaterFactory implements Factory<UserDataUpdater> {
  private final Provider<SessionConfig> contextProvider;
  private final Provider<TokenStorage> sessionProvider;

  public UserDataUpdaterFactory(Provider<SessionConfig> contextProvider, Provider<TokenStorage> sessionProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserDataUpdater get() {  
    // Both providers are asked on every call, so each updater gets whatever instances their
    // scoping yields.
    return new UserDataUpdater(contextProvider.get(), sessionProvider.get());
  }

  public static Factory<UserDataUpdater> create(Provider<SessionConfig> contextProvider, Provider<TokenStorage> sessionProvider) {  
    return new UserDataUpdaterFactory(contextProvider, sessionProvider);
  }
}
