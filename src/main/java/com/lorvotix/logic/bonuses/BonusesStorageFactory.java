/*
 * Dagger factory that builds a new BonusesStorage from the provided Application on each get().
 */
package com.lorvotix.logic.bonuses;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusesStorageFactory implements Factory<BonusesStorage> {
  private final Provider<Application> applicationProvider;

  public BonusesStorageFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BonusesStorage get() {
    // Each instance opens the same preferences file, so separate instances share the stored list.
    return new BonusesStorage(applicationProvider.get());
  }

  public static Factory<BonusesStorage> create(Provider<Application> applicationProvider) {
    return new BonusesStorageFactory(applicationProvider);
  }
}
