package com.lorvotix.avia.farecondition;

import b.a.a_2;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.results.presenter.FlightResultsPresenter;
import com.lorvotix.logic.business.entity.results.presenter.SearchRoutePresenter;

import dagger.MembersInjector;

/**
 * Fills the four injected fields of FareConditionContainerFragment and then calls
 * injectPresenters.
 */
public final class FareConditionContainerFragment_MembersInjector
    implements MembersInjector<FareConditionContainerFragment> {
  private final a_2<FlightResultsPresenter> presenterProvider;
  private final a_2<SearchRoutePresenter> translationPresenterProvider;
  private final a_2<com.lorvotix.avia.analytics.tracking.AnalyticsTracker> analyticsProvider;
  private final a_2<AnalyticsTracker> trackerProvider;

  public FareConditionContainerFragment_MembersInjector(
      a_2<FlightResultsPresenter> presenterProvider,
      a_2<SearchRoutePresenter> translationPresenterProvider,
      a_2<com.lorvotix.avia.analytics.tracking.AnalyticsTracker> analyticsProvider,
      a_2<AnalyticsTracker> trackerProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider surfaces later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert translationPresenterProvider != null;
    this.translationPresenterProvider = translationPresenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(FareConditionContainerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.translationPresenter = translationPresenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.tracker = trackerProvider.get();
    // Must stay last, because injectPresenters calls setView on the presenter fields set just
    // above.
    instance.injectPresenters();
  }

  public static MembersInjector<FareConditionContainerFragment> create(
      a_2<FlightResultsPresenter> presenterProvider,
      a_2<SearchRoutePresenter> translationPresenterProvider,
      a_2<com.lorvotix.avia.analytics.tracking.AnalyticsTracker> analyticsProvider,
      a_2<AnalyticsTracker> trackerProvider) {  
    return new FareConditionContainerFragment_MembersInjector(
        presenterProvider, translationPresenterProvider, analyticsProvider, trackerProvider);
  }
}
