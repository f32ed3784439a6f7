/*
 * Creates an AdditionalServiceStorage for dependency injection from the application provider,
 * building a new instance on every get or provide call. create wraps a provider in this factory,
 * and the non-null assertion on it takes effect only with assertions enabled.
 */
package com.lorvotix.logic.business.entity.additional.services.storage;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class AdditionalServiceStorageFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public AdditionalServiceStorageFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AdditionalServiceStorage provide() {
    return new AdditionalServiceStorage(applicationProvider.get());
  }

  public static Factory<AdditionalServiceStorage> create(Provider<Application> applicationProvider) {
    return new AdditionalServiceStorageFactory(applicationProvider);
  }
}
