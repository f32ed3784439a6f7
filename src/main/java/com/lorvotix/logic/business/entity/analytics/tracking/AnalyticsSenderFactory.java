/*
 * Stateless Dagger factory for AnalyticsSender, kept as one shared instance; each get() constructs
 * a new sender.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import dagger.internal.Factory;

public final class AnalyticsSenderFactory implements Factory<AnalyticsSender> {
  private static final AnalyticsSenderFactory INSTANCE = new AnalyticsSenderFactory();

  @Override
  public AnalyticsSender get() {
    return newInstance();
  }

  public AnalyticsSender newInstance() {
    return new AnalyticsSender();
  }

  @SuppressWarnings("unchecked") // safe covariant cast
  public static Factory<AnalyticsSender> create() {
    // The raw cast hands out the shared instance typed as a Factory of AnalyticsSender.
    return (Factory) INSTANCE;
  }
}
