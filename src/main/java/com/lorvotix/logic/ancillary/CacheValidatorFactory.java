/*
 * Dagger factory that builds a new CacheValidator on each get call, taking the clock from its
 * provider at that moment.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.airline.TimeRangeChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheValidatorFactory implements Factory<CacheValidator> {
  private final Provider<com.lorvotix.logic.airline.TimeRangeChecker> clockProvider;

  public CacheValidatorFactory(Provider<TimeRangeChecker> clockProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public CacheValidator get() {
    return new CacheValidator(clockProvider.get());
  }

  public static Factory<CacheValidator> create(Provider<TimeRangeChecker> clockProvider) {
    return new CacheValidatorFactory(clockProvider);
  }
}
