package com.lorvotix.logic.business.entity.user.profile;

import android.app.Application;

import b.a.a_2;

import dagger.internal.Factory;

/**
 * Each provide() creates a new storage. All instances read the same default preferences.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class UserProfileStorageFactory implements Factory {
  private final a_2<Application> applicationProvider;

  public UserProfileStorageFactory(a_2<Application> applicationProvider) {
    // Checked only when assertions are enabled.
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

  public static Factory<UserProfileStorage> create(a_2<Application> applicationProvider) {
    return new UserProfileStorageFactory(applicationProvider);
  }
}
