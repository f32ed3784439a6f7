/*
 * Fills DirectionFragment's presenter from the provider and then calls attachPresenter, so the
 * presenter has its view as soon as injection ends.
 */
package com.lorvotix.avia.direction;

import javax.inject.Provider;

import com.lorvotix.logic.business.flow.airport.AirportPresenter;

import dagger.MembersInjector;

public final class DirectionFragment_MembersInjector implements MembersInjector<DirectionFragment> {
  private final Provider<AirportPresenter> presenterProvider;

  public DirectionFragment_MembersInjector(Provider<AirportPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DirectionFragment> create(Provider<AirportPresenter> presenterProvider) {  
      return new DirectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DirectionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // This must follow the assignment, because attachPresenter calls setView on presenter.
    instance.attachPresenter();
  }

}
