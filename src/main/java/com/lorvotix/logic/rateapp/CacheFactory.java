/*
 * Dagger factory that builds a new RateAppCounter on each get call, around the RateAppStorage its
 * provider returns at that moment.
 */
package com.lorvotix.logic.rateapp;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<RateAppCounter> {
  private final Provider<RateAppStorage> provider;

  public CacheFactory(Provider<RateAppStorage> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public RateAppCounter get() {  
    return new RateAppCounter(provider.get());
  }

  public static Factory<RateAppCounter> create(Provider<RateAppStorage> provider) {  
    return new CacheFactory(provider);
  }
}
