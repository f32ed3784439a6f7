/*
 * Dagger factory that returns a new TransfersFilter per get call; its mode list stays null until
 * set.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class TransfersFilterFactory implements Factory<TransfersFilter> {
  private static final TransfersFilterFactory INSTANCE = new TransfersFilterFactory();

  @Override
  public TransfersFilter get() {
    return new TransfersFilter();
  }

  public static Factory<TransfersFilter> create() {
    return INSTANCE;
  }
}
