package com.lorvotix.logic.rateapp;

import b.a.a_2;
import dagger.internal.Factory;

/**
 * Nothing is cached here: each get() builds a new RateAppCounter.
 */
public final class CacheFactory implements Factory<RateAppCounter> {
  private final a_2<RateAppStorage> provider;

  public CacheFactory(a_2<RateAppStorage> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public RateAppCounter get() {  
    return new RateAppCounter(provider.get());
  }

  public static Factory<RateAppCounter> create(a_2<RateAppStorage> provider) {  
    return new CacheFactory(provider);
  }
}
