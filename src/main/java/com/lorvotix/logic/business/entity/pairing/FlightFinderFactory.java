/*
 * Stateless factory: factory returns one shared static instance, while get and createFinder build
 * a new FlightFinder on every call.
 */
package com.lorvotix.logic.business.entity.pairing;

import dagger.internal.Factory;

public final class FlightFinderFactory implements Factory<FlightFinder> {
  private static final FlightFinderFactory INSTANCE = new FlightFinderFactory();

  @Override public FlightFinder get() {
    return createFinder();
  }

  public FlightFinder createFinder() {
    return new FlightFinder();
  }

  public static Factory<FlightFinder> factory() {
    return INSTANCE;
  }
}
