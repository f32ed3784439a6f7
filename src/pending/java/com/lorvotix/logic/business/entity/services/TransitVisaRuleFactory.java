package com.lorvotix.logic.business.entity.services;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory instance serves all callers; each get() builds a new
 * TransitVisaRule.
 */
public final class TransitVisaRuleFactory implements Factory<TransitVisaRule> {
  private static final TransitVisaRuleFactory INSTANCE = new TransitVisaRuleFactory();

  @Override
  public TransitVisaRule get() {
    return new TransitVisaRule();
  }

  public static Factory<TransitVisaRule> create() {
    return INSTANCE;
  }
}
