/*
 * Dagger factory that creates a new AppVersion on each get(), handing it the Application supplied
 * by the provider.
 */
package com.lorvotix.logic.business.entity.appinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationInfoFactory implements Factory<AppVersion> {
  private final Provider<Application> applicationProvider;

  @Override
  public AppVersion get() {
    return newApplicationInfo();
  }

  public ApplicationInfoFactory(Provider<Application> applicationProvider) {
    // Assertions run only when enabled; otherwise a null provider surfaces later as a
    // NullPointerException in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public AppVersion newApplicationInfo() {
    return new AppVersion(applicationProvider.get());
  }

  public static Factory<AppVersion> create(Provider<Application> applicationProvider) {
    return new ApplicationInfoFactory(applicationProvider);
  }
}
