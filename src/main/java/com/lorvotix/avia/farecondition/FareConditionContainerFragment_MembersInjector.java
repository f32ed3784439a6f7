/*
 * Injects the container fragment's four dependencies from providers and then lets the fragment
 * register itself with its presenters. Each injectMembers call asks every provider for an
 * instance, so the scope of each binding decides whether instances are shared. create is a factory
 * that wraps the constructor.
 */
package com.lorvotix.avia.farecondition;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.results.presenter.FlightResultsPresenter;
import com.lorvotix.logic.business.entity.results.presenter.SearchRoutePresenter;

import dagger.MembersInjector;

public final class FareConditionContainerFragment_MembersInjector
    implements MembersInjector<FareConditionContainerFragment> {
  private final Provider<FlightResultsPresenter> presenterProvider;
  private final Provider<SearchRoutePresenter> translationPresenterProvider;
  private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> analyticsProvider;
  private final Provider<AnalyticsTracker> trackerProvider;

  public FareConditionContainerFragment_MembersInjector(
      Provider<FlightResultsPresenter> presenterProvider,
      Provider<SearchRoutePresenter> translationPresenterProvider,
      Provider<com.lorvotix.avia.analytics.AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsTracker> trackerProvider) {  
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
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
    // injectPresenters must come after these assignments, because it calls setView on both
    // presenters, which are null before this point.
    instance.presenter = presenterProvider.get();
    instance.translationPresenter = translationPresenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.tracker = trackerProvider.get();
    instance.injectPresenters();
  }

  /**
   * Works the same as the constructor; the four providers are stored and not called until
   * injectMembers.
   */
  public static MembersInjector<FareConditionContainerFragment> create(
      Provider<FlightResultsPresenter> presenterProvider,
      Provider<SearchRoutePresenter> translationPresenterProvider,
      Provider<com.lorvotix.avia.analytics.AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsTracker> trackerProvider) {  
    return new FareConditionContainerFragment_MembersInjector(
        presenterProvider, translationPresenterProvider, analyticsProvider, trackerProvider);
  }
}
