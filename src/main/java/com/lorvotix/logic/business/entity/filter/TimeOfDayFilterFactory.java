/*
 * Dagger factory whose shared instance returns a new TimeOfDayFilter per get call; its time slot
 * is null until set.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class TimeOfDayFilterFactory implements Factory<TimeOfDayFilter> {
  private static final TimeOfDayFilterFactory INSTANCE = new TimeOfDayFilterFactory();

  @Override
  public TimeOfDayFilter get() {
    return new TimeOfDayFilter();
  }

  public static Factory<TimeOfDayFilter> create() {
    return INSTANCE;
  }
}
