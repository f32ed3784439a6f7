/*
 * Builds an OtpBonusesStorage from the Application supplied by its provider, asking the provider
 * again on every newInstance call; get delegates to newInstance, and create is the static entry
 * point.
 */
package com.lorvotix.logic.bonuscards;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStorageFactory implements Factory {
  private final Provider<Application> applicationProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public AppStorageFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public OtpBonusesStorage newInstance() {
    return new OtpBonusesStorage(
        applicationProvider.get());
  }

  public static Factory<OtpBonusesStorage> create(Provider<Application> applicationProvider) {
    return new AppStorageFactory(applicationProvider);
  }
}
