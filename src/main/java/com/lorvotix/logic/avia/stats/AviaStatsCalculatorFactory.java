/*
 * Supplies AviaStatsCalculator objects through one shared factory instance; each get or
 * newInstance call builds a new calculator, which needs no dependencies.
 */
package com.lorvotix.logic.avia.stats;

import dagger.internal.Factory;

public final class AviaStatsCalculatorFactory implements Factory {
  private static final AviaStatsCalculatorFactory INSTANCE =
      new AviaStatsCalculatorFactory();

  @Override
  public Object get() {
    return newInstance();
  }

  public AviaStatsCalculator newInstance() {
    return new AviaStatsCalculator();
  }

  public static Factory<AviaStatsCalculator> create() {
    return INSTANCE;
  }
}
