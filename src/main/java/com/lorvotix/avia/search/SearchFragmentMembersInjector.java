/*
 * Fills a SearchFragment's injected fields from five providers and then lets the fragment register
 * its callbacks. The static create method builds the injector from the providers. Each
 * injectMembers call asks every provider for a value anew, so whether the fragment gets shared or
 * fresh objects depends on how those providers are set up. Only the last step has a fixed place:
 * attachCallbacks runs after all five fields are assigned.
 */
package com.lorvotix.avia.search;

import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.logic.business.airport.nearest.NearestAirportContract.AirportListener;
import com.lorvotix.logic.business.presenter.search.SearchPresenter;
import com.lorvotix.logic.business.search.last.LastSearchContract.SearchToggleListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AnalyticsTracker> searchFormProvider;
  /**
   * This provider holds the logic-layer AnalyticsTracker type, not the app-level AnalyticsTracker
   * of searchFormProvider, and it fills the fragment's tracker field.
   */
  private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker>
      searchSessionProvider;
  private final Provider<SearchToggleListener> presenterProvider;
  private final Provider<SearchPresenter> flightRepositoryProvider;
  private final Provider<AirportListener> profileRepositoryProvider;

  public SearchFragmentMembersInjector(
      Provider<AnalyticsTracker> searchFormProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker>
          searchSessionProvider,
      Provider<SearchToggleListener> presenterProvider,
      Provider<SearchPresenter> flightRepositoryProvider,
      Provider<AirportListener> profileRepositoryProvider) {
    // These null checks are assert statements, so they run only when the JVM has assertions
    // enabled. Without them a null provider is stored and fails later at get().
    assert searchFormProvider != null;
    this.searchFormProvider = searchFormProvider;
    assert searchSessionProvider != null;
    this.searchSessionProvider = searchSessionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert flightRepositoryProvider != null;
    this.flightRepositoryProvider = flightRepositoryProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment is rejected before any provider is queried, so no provider's get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = searchFormProvider.get();
    instance.tracker = searchSessionProvider.get();
    instance.searchPresenter = presenterProvider.get();
    instance.routePresenter = flightRepositoryProvider.get();
    instance.airportPresenter = profileRepositoryProvider.get();
    // This call comes last so the fragment's callback wiring can rely on all five fields already
    // being set.
    instance.attachCallbacks();
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsTracker> searchFormProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker>
          searchSessionProvider,
      Provider<SearchToggleListener> presenterProvider,
      Provider<SearchPresenter> flightRepositoryProvider,
      Provider<AirportListener> profileRepositoryProvider) {
    return new SearchFragmentMembersInjector(
        searchFormProvider,
        searchSessionProvider,
        presenterProvider,
        flightRepositoryProvider,
        profileRepositoryProvider);
  }
}
