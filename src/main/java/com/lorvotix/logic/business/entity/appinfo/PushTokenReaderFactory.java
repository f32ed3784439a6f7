/*
 * Stateless Dagger factory held as one shared instance. create() always returns that instance,
 * while get() builds a new PushTokenReader each time.
 */
package com.lorvotix.logic.business.entity.appinfo;

import dagger.internal.Factory;

public final class PushTokenReaderFactory implements Factory<PushTokenReader> {
  private static final PushTokenReaderFactory INSTANCE = new PushTokenReaderFactory();

  @Override
  public PushTokenReader get() {
    return newPushTokenReader();
  }

  public PushTokenReader newPushTokenReader() {
    return new PushTokenReader();
  }

  public static Factory<PushTokenReader> create() {
    return INSTANCE;
  }
}
