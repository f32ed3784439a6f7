/*
 * Dagger factory that gives a new StopsFilter, whose mode starts as ALL, from one shared factory
 * instance.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class StopsFilterFactory implements Factory<StopsFilter> {
  private static final StopsFilterFactory INSTANCE = new StopsFilterFactory();

  @Override
  public StopsFilter get() {
    return new StopsFilter();
  }

  public static Factory<StopsFilter> create() {
    return INSTANCE;
  }
}
