/*
 * Creates a TokenStorage for dependency injection from the application provider, building a fresh
 * instance on each get or provide call. create wraps the provider, and its non-null assertion
 * applies only with assertions enabled.
 */
package com.lorvotix.logic.business.entity.user.token;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class TokenStorageFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public TokenStorageFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TokenStorage provide() {
    return new TokenStorage(applicationProvider.get());
  }

  public static Factory<TokenStorage> create(Provider<Application> applicationProvider) {
    return new TokenStorageFactory(applicationProvider);
  }
}
