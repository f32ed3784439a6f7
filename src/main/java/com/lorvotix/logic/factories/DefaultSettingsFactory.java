/*
 * Stateless Dagger factory for ChildSeatCollector, which needs no dependencies. create always
 * returns the one shared factory, while get still builds a new collector each time.
 */
package com.lorvotix.logic.factories;

import dagger.internal.Factory;

public final class DefaultSettingsFactory implements Factory<ChildSeatCollector> {
  private static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

  @Override
  public ChildSeatCollector get() {
    return new ChildSeatCollector();
  }

  public static Factory<ChildSeatCollector> create() {
    return INSTANCE;
  }
}
