/*
 * Dagger factory that builds a new AviaSelectionStore on each get(), taking the Application from
 * its provider at that moment rather than when the factory is made.
 */
package com.lorvotix.logic.business.entity.currency;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaSelectionStoreFactory implements Factory<AviaSelectionStore> {
  private final Provider<Application> applicationProvider;

  public AviaSelectionStoreFactory(Provider<Application> applicationProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AviaSelectionStore get() {  
    return new AviaSelectionStore(applicationProvider.get());
  }

  public static Factory<AviaSelectionStore> create(Provider<Application> applicationProvider) {  
    return new AviaSelectionStoreFactory(applicationProvider);
  }
}
