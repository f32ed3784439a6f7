/*
 * Dagger factory whose shared instance builds a fresh AttributeRangeFilter on every get call; the
 * caller still has to set its range.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class AttributeRangeFilterFactory implements Factory<AttributeRangeFilter> {
  private static final AttributeRangeFilterFactory INSTANCE = new AttributeRangeFilterFactory();

  @Override
  public AttributeRangeFilter get() {
    return new AttributeRangeFilter();
  }

  public static Factory<AttributeRangeFilter> create() {
    return INSTANCE;
  }
}
