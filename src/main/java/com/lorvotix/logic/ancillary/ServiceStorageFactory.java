/*
 * Dagger factory that builds a ServiceStorage from the Application provider on every get call.
 * Each instance opens the same preferences file.
 */
package com.lorvotix.logic.ancillary;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceStorageFactory implements Factory<ServiceStorage> {
  private final Provider<Application> applicationProvider;

  public ServiceStorageFactory(Provider<Application> applicationProvider) {
    // This check runs only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceStorage get() {
    return new ServiceStorage(applicationProvider.get());
  }

  public static Factory<ServiceStorage> create(Provider<Application> applicationProvider) {
    return new ServiceStorageFactory(applicationProvider);
  }
}
