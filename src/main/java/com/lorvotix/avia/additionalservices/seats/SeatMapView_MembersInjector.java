/*
 * Injects a RouteFormatter into the hotToShow field of a SeatsExpandableListAdapter, taking it
 * from the provider passed to the constructor or to create.
 */
package com.lorvotix.avia.additionalservices.seats;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets hotToShow on a SeatsExpandableListAdapter, asking the provider once per instance.
 */
public final class SeatMapView_MembersInjector implements MembersInjector<SeatsExpandableListAdapter> {
  private final Provider<RouteFormatter> routeFormatterProvider;

  public SeatMapView_MembersInjector(Provider<RouteFormatter> routeFormatterProvider) {
    // The assert only fires when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert routeFormatterProvider != null;
    this.routeFormatterProvider = routeFormatterProvider;
  }

  public static MembersInjector<SeatsExpandableListAdapter> create(
      Provider<RouteFormatter> routeFormatterProvider) {
    return new SeatMapView_MembersInjector(routeFormatterProvider);
  }

  @Override
  public void injectMembers(SeatsExpandableListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null adapter has already thrown above, so the provider is only asked for a real target.
    instance.hotToShow = routeFormatterProvider.get();
  }
}
