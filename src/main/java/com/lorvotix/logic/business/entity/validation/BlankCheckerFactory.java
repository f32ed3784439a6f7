/*
 * Shared stateless Dagger factory: create() hands back the single instance, and each get() returns
 * a fresh BlankChecker.
 */
package com.lorvotix.logic.business.entity.validation;

import dagger.internal.Factory;

public final class BlankCheckerFactory implements Factory<BlankChecker> {
  private static final BlankCheckerFactory INSTANCE = new BlankCheckerFactory();

  @Override
  public BlankChecker get() {
    return newBlankChecker();
  }

  public BlankChecker newBlankChecker() {
    return new BlankChecker();
  }

  public static Factory<BlankChecker> create() {
    return INSTANCE;
  }
}
