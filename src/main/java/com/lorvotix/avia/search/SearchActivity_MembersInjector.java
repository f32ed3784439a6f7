/*
 * Fills the three package-visible fields of SearchActivity from Dagger providers, asking each
 * provider once per injection; the activity reaches this through its component's inject call in
 * onCreate.
 */
package com.lorvotix.avia.search;

import com.lorvotix.logic.business.entity.booking4.BookingRepository;
import com.lorvotix.avia.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<BookingRepository> presenter;
  private final Provider<AnalyticsTracker> analytics;
  private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker>
      tracker;

  public SearchActivity_MembersInjector(
      Provider<BookingRepository> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> tracker) {
    // These null checks on the providers run only when Java assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;
    assert analytics != null;
    this.analytics = analytics;
    assert tracker != null;
    this.tracker = tracker;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Writes the fields directly, so the field names must match SearchActivity's and those fields
    // cannot be private.
    instance.presenter = presenter.get();
    instance.analytics = analytics.get();
    instance.tracker = tracker.get();
  }

  public static MembersInjector<SearchActivity> create(
      Provider<BookingRepository> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> tracker) {  
    return new SearchActivity_MembersInjector(presenter, analytics, tracker);
  }
}
