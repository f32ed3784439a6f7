/*
 * Dagger factory that assembles an AnalyticsTracker from six providers: sender, event namer,
 * payload rules, app version, push token reader and market name. Each get() asks every provider
 * for a value and builds a new tracker. Each tracker therefore gets its own parameter map, seeded
 * with version, token and market values read at that moment.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import com.lorvotix.logic.business.entity.appinfo.AppVersion;
import com.lorvotix.logic.business.entity.appinfo.MarketNameProvider;
import com.lorvotix.logic.business.entity.appinfo.PushTokenReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<AnalyticsSender> senderProvider;

  private final Provider<EventNamer> namerProvider;

  private final Provider<PayloadRules> rulesProvider;

  private final Provider<AppVersion> versionProvider;

  private final Provider<PushTokenReader> uuidProvider;

  private final Provider<MarketNameProvider> marketProvider;

  public AnalyticsTrackerFactory(
      Provider<AnalyticsSender> senderProvider,
      Provider<EventNamer> namerProvider,
      Provider<PayloadRules> rulesProvider,
      Provider<AppVersion> versionProvider,
      Provider<PushTokenReader> uuidProvider,
      Provider<MarketNameProvider> marketProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
    assert senderProvider != null;
    this.senderProvider = senderProvider;
    assert namerProvider != null;
    this.namerProvider = namerProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
    assert uuidProvider != null;
    this.uuidProvider = uuidProvider;
    assert marketProvider != null;
    this.marketProvider = marketProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance();
  }

  /**
   * Argument order must match the tracker constructor: sender, namer, rules, version, token
   * reader, then market.
   */
  public AnalyticsTracker newInstance() {
    return new AnalyticsTracker(
        senderProvider.get(),
        namerProvider.get(),
        rulesProvider.get(),
        versionProvider.get(),
        uuidProvider.get(),
        marketProvider.get());
  }

  /**
   * Static entry point that just wraps the constructor with the same six providers.
   */
  public static Factory<AnalyticsTracker> create(
      Provider<AnalyticsSender> senderProvider,
      Provider<EventNamer> namerProvider,
      Provider<PayloadRules> rulesProvider,
      Provider<AppVersion> versionProvider,
      Provider<PushTokenReader> uuidProvider,
      Provider<MarketNameProvider> marketProvider) {
    return new AnalyticsTrackerFactory(
        senderProvider, namerProvider, rulesProvider, versionProvider, uuidProvider, marketProvider);
  }
}
