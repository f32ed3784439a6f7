/*
 * Fills the four dependency fields of a RecommendationsFragment from Dagger providers. create or
 * the constructor stores one provider per field. injectMembers forwards to injectFragment, which
 * rejects null and then calls each provider's get in turn. The two AnalyticsTracker providers are
 * kept apart by the qualified name of the second type, whose result goes into eventTracker.
 */
package com.lorvotix.avia.recomendation.list;

import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.logic.business.callbacks.search.avia.AviaContract;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsFragmentInjector implements MembersInjector<RecommendationsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> trackerProvider;
  private final Provider<AviaContract.AviaPresenter> presenterProvider;
  private final Provider<PaymentDetailsManager> selectionStoreProvider;

  public RecommendationsFragmentInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> trackerProvider,
      Provider<AviaContract.AviaPresenter> presenterProvider,
      Provider<PaymentDetailsManager> selectionStoreProvider) {  
    // These assertions are checked only when assertions are enabled; otherwise a null provider is
    // stored and surfaces as a NullPointerException on the first injection.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert selectionStoreProvider != null;
    this.selectionStoreProvider = selectionStoreProvider;
  }

  public static MembersInjector<RecommendationsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> trackerProvider,
      Provider<AviaContract.AviaPresenter> presenterProvider,
      Provider<PaymentDetailsManager> selectionStoreProvider) {
    return new RecommendationsFragmentInjector(
        analyticsProvider, trackerProvider, presenterProvider,
        selectionStoreProvider);
  }

  @Override
  public void injectMembers(RecommendationsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(RecommendationsFragment instance) {
    // A null instance is reported with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are package-private, so this class must stay in the same package to
    // write them.
    instance.analytics = analyticsProvider.get();
    instance.eventTracker = trackerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.selectionStore = selectionStoreProvider.get();
  }
}
