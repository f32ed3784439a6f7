/*
 * Dagger factory that builds a new EmailCheckRemoteSource on each get(), passing in the
 * SessionConfig its provider supplies at that moment.
 */
package com.lorvotix.logic.business.entity.emailcheck.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.request.SessionConfig;

public final class EmailCheckRemoteSourceFactory implements Factory<EmailCheckRemoteSource> {
  private final Provider<SessionConfig> requestContextProvider;

  public EmailCheckRemoteSourceFactory(Provider<SessionConfig> requestContextProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert requestContextProvider != null;
    this.requestContextProvider = requestContextProvider;
  }

  @Override
  public EmailCheckRemoteSource get() {  
    return new EmailCheckRemoteSource(requestContextProvider.get());
  }

  public static Factory<EmailCheckRemoteSource> create(Provider<SessionConfig> requestContextProvider) {  
    return new EmailCheckRemoteSourceFactory(requestContextProvider);
  }
}
