/*
 * Dagger factory that builds a new BonusLoader on each get call, taking the session config and
 * token storage from their providers at that moment.
 */
package com.lorvotix.logic.bonus;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final  class BonusLoaderFactory implements dagger.internal.Factory<BonusLoader>{
  private final javax.inject.Provider<SessionConfig> sessionProvider;
  private final Provider<TokenStorage> accountProvider;

  public BonusLoaderFactory(javax.inject.Provider<SessionConfig> sessionProvider, Provider<TokenStorage> accountProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later inside get.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override public com.lorvotix.logic.bonus.BonusLoader get() {  
    return new com.lorvotix.logic.bonus.BonusLoader(
        sessionProvider.get(), accountProvider.get()
    );
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static dagger.internal.Factory<com.lorvotix.logic.bonus.BonusLoader> create(javax.inject.Provider<SessionConfig> sessionProvider, Provider<TokenStorage> accountProvider) { 
    return new BonusLoaderFactory(
      sessionProvider, accountProvider
    );
  }
}
