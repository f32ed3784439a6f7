/*
 * Dagger factory that returns a new BaggageFilter, starting with withBaggage false, from a single
 * shared instance.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class BaggageFilterFactory implements Factory<BaggageFilter> {
  private static final BaggageFilterFactory INSTANCE = new BaggageFilterFactory();

  @Override
  public BaggageFilter get() {
    return new BaggageFilter();
  }

  public static Factory<BaggageFilter> create() {
    return INSTANCE;
  }
}
