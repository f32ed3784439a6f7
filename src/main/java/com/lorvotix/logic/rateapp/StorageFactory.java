/*
 * Dagger factory that builds a new RateAppStorage from the Application on each get call, so every
 * caller receives its own instance.
 */
package com.lorvotix.logic.rateapp;

import android.app.Application;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StorageFactory implements Factory<RateAppStorage> {
  private final Provider<Application> application;

  public StorageFactory(Provider<Application> application) {  
    assert application != null;
    this.application = application;
  }

  @Override 
  public RateAppStorage get() {  
    return new RateAppStorage(application.get());
  }

  public static Factory<RateAppStorage> create(Provider<Application> application) {  
    return new StorageFactory(application);
  }
}
