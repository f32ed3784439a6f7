/*
 * Dagger factory that returns a new OutboundCarrierFilter from each get call; its conditions must
 * be set before its matches runs.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class OutboundCarrierFilterFactory implements Factory<OutboundCarrierFilter> {
  private static final OutboundCarrierFilterFactory INSTANCE = new OutboundCarrierFilterFactory();

  @Override
  public OutboundCarrierFilter get() {
    return new OutboundCarrierFilter();
  }

  public static Factory<OutboundCarrierFilter> create() {
    return INSTANCE;
  }
}
