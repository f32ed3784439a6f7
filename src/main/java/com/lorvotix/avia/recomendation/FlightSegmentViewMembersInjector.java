/*
 * Sets the presenter field of a FlightSegmentView from a Provider and then immediately calls
 * attachPresenter, so every view this injector handles is already registered as the presenter's
 * AirlineView. A null target is rejected with a NullPointerException, while a null provider is
 * checked only by an assert, which runs only when assertions are enabled.
 */
package com.lorvotix.avia.recomendation;

import javax.inject.Provider;
import com.lorvotix.logic.airline.AirlinePresenter;
import dagger.MembersInjector;

public final class FlightSegmentViewMembersInjector
    implements MembersInjector<FlightSegmentView> {
  private final Provider<AirlinePresenter> presenterProvider;

  public FlightSegmentViewMembersInjector(
      Provider<AirlinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlightSegmentView> create(
      Provider<AirlinePresenter> presenterProvider) {
    return new FlightSegmentViewMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlightSegmentView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.attachPresenter();
  }
}
