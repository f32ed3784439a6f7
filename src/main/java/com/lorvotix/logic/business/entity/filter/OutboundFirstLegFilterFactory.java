/*
 * Dagger factory whose single shared instance makes a new OutboundFirstLegFilter per get call; its
 * conditions stay null until setConditions.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class OutboundFirstLegFilterFactory implements Factory<OutboundFirstLegFilter> {
  private static final OutboundFirstLegFilterFactory INSTANCE = new OutboundFirstLegFilterFactory();

  @Override
  public OutboundFirstLegFilter get() {
    return new OutboundFirstLegFilter();
  }

  public static Factory<OutboundFirstLegFilter> create() {
    return INSTANCE;
  }
}
