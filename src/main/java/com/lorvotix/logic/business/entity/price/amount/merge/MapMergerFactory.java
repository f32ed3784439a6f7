/*
 * Dagger-style factory that builds a new MapMerger on each get(), passing it the AmountAdder the
 * injected provider returns at that moment; create() is a static shortcut for the constructor.
 */
package com.lorvotix.logic.business.entity.price.amount.merge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapMergerFactory implements Factory<MapMerger> {
  private final Provider<AmountAdder> adderProvider;

  public MapMergerFactory(Provider<AmountAdder> adderProvider) {  
    assert adderProvider != null;
    this.adderProvider = adderProvider;
  }

  @Override
  public MapMerger get() {  
    return new MapMerger(adderProvider.get());  }

  public static Factory<MapMerger> create(Provider<AmountAdder> adderProvider) {  
    return new MapMergerFactory(adderProvider);
  }
}
