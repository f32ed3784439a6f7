package com.lorvotix.logic.business.entity.services;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory instance serves all callers; each get() builds a new
 * TransferCountryCollector.
 */
public final class TransferCountryCollectorFactory implements Factory<TransferCountryCollector> {
  private static final TransferCountryCollectorFactory INSTANCE = new TransferCountryCollectorFactory();

  @Override
  public TransferCountryCollector get() {
    return new TransferCountryCollector();
  }

  public static Factory<TransferCountryCollector> create() {
    return INSTANCE;
  }
}
