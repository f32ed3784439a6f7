/*
 * Supplies SignInRequest instances for injection; each get() wraps the SessionConfig the provider
 * currently returns in a new request object.
 */
package com.lorvotix.logic.business.entity.login.api;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignInRequestFactory implements Factory<SignInRequest> {
  private final Provider<SessionConfig> provider;

  public SignInRequestFactory(Provider<SessionConfig> provider) {  
    // This check runs only with assertions enabled; otherwise a null provider fails later in
    // get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SignInRequest get() {  
    return new SignInRequest(provider.get());
  }

  public static Factory<SignInRequest> create(Provider<SessionConfig> provider) {  
    return new SignInRequestFactory(provider);
  }
}
