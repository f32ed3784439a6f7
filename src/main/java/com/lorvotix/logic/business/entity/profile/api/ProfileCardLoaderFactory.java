/*
 * Supplies ProfileCardLoader instances for injection; each get() builds a new loader around
 * whatever SessionConfig the provider returns at that moment.
 */
package com.lorvotix.logic.business.entity.profile.api;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileCardLoaderFactory implements Factory<ProfileCardLoader> {
  private final Provider<SessionConfig> provider;

  public ProfileCardLoaderFactory(Provider<SessionConfig> provider) {  
    // Assertions are checked only when enabled, so a null provider otherwise fails later in get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ProfileCardLoader get() {  
    return new ProfileCardLoader(provider.get());
  }

  public static Factory<ProfileCardLoader> create(Provider<SessionConfig> provider) {  
    return new ProfileCardLoaderFactory(provider);
  }
}
