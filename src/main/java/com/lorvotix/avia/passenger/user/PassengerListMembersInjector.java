/*
 * Dagger MembersInjector for PassengerListFragment. It takes one presenter from each provider,
 * writes them into the fragment's fields, and then calls attachPresenters.
 */
package com.lorvotix.avia.passenger.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.feedback.presenter.FeedbackPresenter;
import com.lorvotix.logic.passengers.load.PassengersPresenter;

public final class PassengerListMembersInjector implements MembersInjector<PassengerListFragment> {
  private final Provider<PassengersPresenter> presenterProvider;
  private final Provider<FeedbackPresenter> interactorProvider;

  public PassengerListMembersInjector(
      Provider<PassengersPresenter> presenterProvider, Provider<FeedbackPresenter> interactorProvider) {  
    // These checks only run when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PassengerListFragment> create(
      Provider<PassengersPresenter> presenterProvider, Provider<FeedbackPresenter> interactorProvider) {  
      return new PassengerListMembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(PassengerListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    // Called last because attachPresenters dereferences both fields set just above.
    instance.attachPresenters();
  }
}
