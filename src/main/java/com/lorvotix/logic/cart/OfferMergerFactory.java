/*
 * Dagger factory kept as one shared instance; each get call still builds a new OfferMerger.
 */
package com.lorvotix.logic.cart;

import dagger.internal.Factory;

public final class OfferMergerFactory implements Factory<OfferMerger> {
  private static final OfferMergerFactory INSTANCE = new OfferMergerFactory();

  @Override 
  public OfferMerger get() {  
    return new OfferMerger();
  }

  public static Factory<OfferMerger> create() {  
    return INSTANCE;
  }
}
