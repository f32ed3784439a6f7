/*
 * Dagger factory whose shared instance creates a fresh InboundFirstLegFilter per get call; its
 * conditions stay null until setConditions is called.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class InboundFirstLegFilterFactory implements Factory<InboundFirstLegFilter> {
  private static final InboundFirstLegFilterFactory INSTANCE = new InboundFirstLegFilterFactory();

  @Override
  public InboundFirstLegFilter get() {
    return new InboundFirstLegFilter();
  }

  public static Factory<InboundFirstLegFilter> create() {
    return INSTANCE;
  }
}
