/*
 * Fills the presenter and session fields of a RecommendationActivity from two Dagger providers.
 * The constructor or create stores the providers. injectMembers then forwards to injectActivity,
 * which calls each provider's get once per injection, so whether an instance is fresh or shared
 * depends on how the providers are bound.
 */
package com.lorvotix.avia.recomendation.list;

import com.lorvotix.logic.business.callbacks.search.routes.RoutesContract;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationActivityInjector implements MembersInjector<RecommendationActivity> {
  private final Provider<RoutesContract.RoutesTrigger> presenterProvider;
  private final Provider<SessionStorage> trackerProvider;

  public RecommendationActivityInjector(
      Provider<RoutesContract.RoutesTrigger> presenterProvider,
      Provider<SessionStorage> trackerProvider) {  
    // These checks run only when assertions are enabled; without them a null provider is accepted
    // here and shows up as a NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RecommendationActivity> create(
      Provider<RoutesContract.RoutesTrigger> presenterProvider,
      Provider<SessionStorage> trackerProvider) {
    return new RecommendationActivityInjector(
        presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RecommendationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RecommendationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.session = trackerProvider.get();
  }
}
