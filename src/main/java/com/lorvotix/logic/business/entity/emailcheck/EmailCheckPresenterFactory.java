/*
 * Dagger factory that builds a new EmailCheckPresenter on each get(), wiring in whatever remote
 * source its provider supplies at that moment.
 */
package com.lorvotix.logic.business.entity.emailcheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.emailcheck.remote.EmailCheckRemoteSource;

public final class EmailCheckPresenterFactory implements Factory<EmailCheckPresenter> {
  private final Provider<EmailCheckRemoteSource> remoteSourceProvider;

  public EmailCheckPresenterFactory(Provider<EmailCheckRemoteSource> remoteSourceProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public EmailCheckPresenter get() {  
    return new EmailCheckPresenter(remoteSourceProvider.get());
  }

  public static Factory<EmailCheckPresenter> create(Provider<EmailCheckRemoteSource> remoteSourceProvider) {  
    return new EmailCheckPresenterFactory(remoteSourceProvider);
  }
}
