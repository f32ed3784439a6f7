/*
 * Dagger factory that gives a new InboundCarrierFilter per get call; setConditions has to be
 * called on it before matches is used.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class InboundCarrierFilterFactory implements Factory<InboundCarrierFilter> {
  private static final InboundCarrierFilterFactory INSTANCE = new InboundCarrierFilterFactory();

  @Override
  public InboundCarrierFilter get() {
    return new InboundCarrierFilter();
  }

  public static Factory<InboundCarrierFilter> create() {
    return INSTANCE;
  }
}
