/*
 * Dagger factory that returns a new HourRangeFilter on each get call; its bounds stay zero until
 * setRange is called.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class HourRangeFilterFactory implements Factory<HourRangeFilter> {
  private static final HourRangeFilterFactory INSTANCE = new HourRangeFilterFactory();

  @Override
  public HourRangeFilter get() {
    return new HourRangeFilter();
  }

  public static Factory<HourRangeFilter> create() {
    return INSTANCE;
  }
}
