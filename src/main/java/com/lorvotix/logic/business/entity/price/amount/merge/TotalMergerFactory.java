/*
 * Dagger-style factory creating a new TotalMerger on each get() around the MapMerger its provider
 * yields.
 */
package com.lorvotix.logic.business.entity.price.amount.merge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalMergerFactory implements Factory<TotalMerger> {
  private final Provider<MapMerger> mapMergerProvider;

  public TotalMergerFactory(Provider<MapMerger> mapMergerProvider) {  
    // The assert is checked only with Java assertions enabled, so a null provider may otherwise
    // fail later in get().
    assert mapMergerProvider != null;
    this.mapMergerProvider = mapMergerProvider;
  }

  @Override
  public TotalMerger get() {  
    return new TotalMerger(mapMergerProvider.get());  }

  public static Factory<TotalMerger> create(Provider<MapMerger> mapMergerProvider) {  
    return new TotalMergerFactory(mapMergerProvider);
  }
}
