/*
 * Dagger factory whose one shared instance creates a new FirstSegmentTimeFilter per get call; both
 * hours stay zero until setRange runs.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class FirstSegmentTimeFilterFactory implements Factory<FirstSegmentTimeFilter> {
  private static final FirstSegmentTimeFilterFactory INSTANCE = new FirstSegmentTimeFilterFactory();

  @Override
  public FirstSegmentTimeFilter get() {
    return new FirstSegmentTimeFilter();
  }

  public static Factory<FirstSegmentTimeFilter> create() {
    return INSTANCE;
  }
}
