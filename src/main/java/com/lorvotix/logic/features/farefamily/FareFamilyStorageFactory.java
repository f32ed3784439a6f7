/*
 * Builds a new FareFamilyStorage on each get call from the Application provider; every instance
 * opens the same preferences file, so they share stored data.
 */
package com.lorvotix.logic.features.farefamily;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FareFamilyStorageFactory implements Factory<FareFamilyStorage> {
  private final Provider<Application> applicationProvider;

  public FareFamilyStorageFactory(Provider<Application> applicationProvider) {
    // A Java assert, checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FareFamilyStorage get() {
    return new FareFamilyStorage(applicationProvider.get());
  }

  public static Factory<FareFamilyStorage> create(Provider<Application> applicationProvider) {
    return new FareFamilyStorageFactory(applicationProvider);
  }
}
