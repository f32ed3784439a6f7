/*
 * Dagger member injector for HistoryFragment that fills its two analytics tracker fields, each
 * from its own provider, and asks both providers for a value on every injectMembers call.
 */
package com.lorvotix.avia.di;

import com.lorvotix.avia.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectionTargetMembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<AnalyticsTracker> apiProvider;

  private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> entityProvider;

  public InjectionTargetMembersInjector(
      Provider<AnalyticsTracker> apiProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> entityProvider) {
    // Both providers are required, but these asserts only check when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert entityProvider != null;
    this.entityProvider = entityProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<AnalyticsTracker> apiProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> entityProvider) {
      return new InjectionTargetMembersInjector(apiProvider, entityProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // apiProvider feeds firebase and entityProvider feeds kibana. The two types
    // differ, so swapping the providers fails to compile.
    instance.firebase = apiProvider.get();
    instance.kibana = entityProvider.get();
  }
}
