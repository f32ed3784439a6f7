/*
 * Creates a UserProfileStorage for dependency injection from the application provider, a new
 * instance per get or provide call. create wraps the provider, and its non-null assertion is
 * checked only when assertions are enabled.
 */
package com.lorvotix.logic.business.entity.user.profile;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class UserProfileStorageFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public UserProfileStorageFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UserProfileStorage provide() {
    return new UserProfileStorage(applicationProvider.get());
  }

  public static Factory<UserProfileStorage> create(Provider<Application> applicationProvider) {
    return new UserProfileStorageFactory(applicationProvider);
  }
}
