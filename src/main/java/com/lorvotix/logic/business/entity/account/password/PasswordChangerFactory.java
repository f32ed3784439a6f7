/*
 * Builds PasswordChanger instances for dependency injection from session config and token storage
 * providers.
 */
package com.lorvotix.logic.business.entity.account.password;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import dagger.internal.Factory;

public final class PasswordChangerFactory implements Factory<PasswordChanger> {
  private final Provider<SessionConfig> apiConfigProvider;
  private final Provider<TokenStorage> authSessionProvider;

  public PasswordChangerFactory(Provider<SessionConfig> apiConfigProvider, Provider<TokenStorage> authSessionProvider) {  
    // These checks are enforced only when the JVM runs with assertions enabled.
    assert apiConfigProvider != null;
    this.apiConfigProvider = apiConfigProvider;
    assert authSessionProvider != null;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public PasswordChanger get() {  
    // Each call reads both providers and makes a new changer, which captures the token that is
    // current at that moment.
    return new PasswordChanger(apiConfigProvider.get(), authSessionProvider.get());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<PasswordChanger> create(Provider<SessionConfig> apiConfigProvider, Provider<TokenStorage> authSessionProvider) {  
    return new PasswordChangerFactory(apiConfigProvider, authSessionProvider);  }
}
