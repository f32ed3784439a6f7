package com.lorvotix.logic.rateapp;

import android.app.Application;
import b.a.a_2;
import dagger.internal.Factory;

/**
 * Each get() makes a new RateAppStorage from the application; none is kept or reused.
 */
public final class StorageFactory implements Factory<RateAppStorage> {
  private final a_2<Application> application;

  public StorageFactory(a_2<Application> application) {  
    assert application != null;
    this.application = application;
  }

  @Override 
  public RateAppStorage get() {  
    return new RateAppStorage(application.get());
  }

  public static Factory<RateAppStorage> create(a_2<Application> application) {  
    return new StorageFactory(application);
  }
}
