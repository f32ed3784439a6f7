/*
 * Supplies SharedPrefsInsuranceStore instances for injection; each get() builds a new store from
 * the Application its provider returns, and every such store opens the same named preferences
 * file.
 */
package com.lorvotix.logic.business.entity.insurance.cache;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InsuranceStoreFactory implements Factory<SharedPrefsInsuranceStore> {
  private final Provider<Application> provider;

  public InsuranceStoreFactory(Provider<Application> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SharedPrefsInsuranceStore get() {  
    return new SharedPrefsInsuranceStore(provider.get());
  }

  public static Factory<SharedPrefsInsuranceStore> create(Provider<Application> provider) {  
    return new InsuranceStoreFactory(provider);
  }
}
