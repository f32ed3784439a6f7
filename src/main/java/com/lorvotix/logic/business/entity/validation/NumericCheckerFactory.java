/*
 * Shared stateless Dagger factory: create() returns the one static instance, and get() creates a
 * new NumericChecker per call.
 */
package com.lorvotix.logic.business.entity.validation;

import dagger.internal.Factory;

public final class NumericCheckerFactory implements Factory<NumericChecker> {
  private static final NumericCheckerFactory INSTANCE = new NumericCheckerFactory();

  @Override
  public NumericChecker get() {
    return newNumericChecker();
  }

  public NumericChecker newNumericChecker() {
    return new NumericChecker();
  }

  public static Factory<NumericChecker> create() {
    return INSTANCE;
  }
}
