/*
 * Dagger factory that makes a new SessionConfig on each get() from the Application its provider
 * returns, so each call reads the language resource and push token again; create is a static
 * shortcut for the constructor.
 */
package com.lorvotix.logic.business.entity.request;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionConfigFactory implements Factory<SessionConfig> {

  private final Provider<Application> applicationProvider;

  public SessionConfigFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionConfig get() {
    return new SessionConfig(applicationProvider.get());
  }

  public static Factory<SessionConfig> create(Provider<Application> applicationProvider) {
    return new SessionConfigFactory(applicationProvider);
  }
}
