/*
 * Dagger factory whose single shared instance is returned by create(); each get() still constructs
 * a new AirlineItemBuilder, which holds no state.
 */
package com.lorvotix.logic.booking.airlines;

import dagger.internal.Factory;

public final class AirlineItemBuilderFactory implements Factory<AirlineItemBuilder> {
  private static final AirlineItemBuilderFactory INSTANCE = new AirlineItemBuilderFactory();

  @Override
  public AirlineItemBuilder get() {
    return new AirlineItemBuilder();
  }

  public static Factory<AirlineItemBuilder> create() {
    return INSTANCE;
  }
}
