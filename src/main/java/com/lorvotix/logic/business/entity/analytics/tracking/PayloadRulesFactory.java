/*
 * Dagger factory for PayloadRules held as one shared instance; each get() creates new rules, and
 * create() returns the shared factory through a raw cast.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import dagger.internal.Factory;

public final class PayloadRulesFactory implements Factory<PayloadRules> {
  private static final PayloadRulesFactory INSTANCE = new PayloadRulesFactory();

  @Override
  public PayloadRules get() {
    return newInstance();
  }

  public PayloadRules newInstance() {
    return new PayloadRules();
  }

  @SuppressWarnings("unchecked") // safe covariant cast
  public static Factory<PayloadRules> create() {
    return (Factory) INSTANCE;
  }
}
