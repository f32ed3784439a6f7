/*
 * Dagger factory whose one shared instance hands out a new, unconfigured AirportFilter on each get
 * call.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class AirportFilterFactory implements Factory<AirportFilter> {
  private static final AirportFilterFactory INSTANCE = new AirportFilterFactory();

  @Override
  public AirportFilter get() {
    return new AirportFilter();
  }

  public static Factory<AirportFilter> create() {
    return INSTANCE;
  }
}
