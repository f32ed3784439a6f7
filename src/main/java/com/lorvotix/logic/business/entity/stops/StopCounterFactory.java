/*
 * Stateless factory kept as one static instance returned by factory; get and createCounter return
 * a new StopCounter on each call.
 */
package com.lorvotix.logic.business.entity.stops;

import dagger.internal.Factory;

public final class StopCounterFactory implements Factory<StopCounter> {
  private static final StopCounterFactory INSTANCE = new StopCounterFactory();

  @Override public StopCounter get() {
    return createCounter();
  }

  public StopCounter createCounter() {
    return new StopCounter();
  }

  public static Factory<StopCounter> factory() {
    return INSTANCE;
  }
}
