package com.lorvotix.logic.business.entity.account.password;

import b.a.a_2;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import dagger.internal.Factory;

/**
 * Each get() takes the config and token storage from the providers. The token is therefore
 * captured when get() is called.
 */
public final class PasswordChangerFactory implements Factory<PasswordChanger> {
  private final a_2<SessionConfig> apiConfigProvider;
  private final a_2<TokenStorage> authSessionProvider;

  public PasswordChangerFactory(a_2<SessionConfig> apiConfigProvider, a_2<TokenStorage> authSessionProvider) {  
    // The asserts are checked only when assertions are enabled.
    assert apiConfigProvider != null;
    this.apiConfigProvider = apiConfigProvider;
    assert authSessionProvider != null;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public PasswordChanger get() {  
    return new PasswordChanger(apiConfigProvider.get(), authSessionProvider.get());
  }

  public static Factory<PasswordChanger> create(a_2<SessionConfig> apiConfigProvider, a_2<TokenStorage> authSessionProvider) {  
    return new PasswordChangerFactory(apiConfigProvider, authSessionProvider);  }
}
