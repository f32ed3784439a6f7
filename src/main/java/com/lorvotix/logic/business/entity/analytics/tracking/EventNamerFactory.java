/*
 * Dagger factory for EventNamer held as one shared instance; every get() returns a new namer, and
 * create() returns that shared factory through a raw cast.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import dagger.internal.Factory;

public final class EventNamerFactory implements Factory<EventNamer> {
  private static final EventNamerFactory INSTANCE = new EventNamerFactory();

  @Override
  public EventNamer get() {
    return newInstance();
  }

  public EventNamer newInstance() {
    return new EventNamer();
  }

  @SuppressWarnings("unchecked") // safe covariant cast
  public static Factory<EventNamer> create() {
    return (Factory) INSTANCE;
  }
}
