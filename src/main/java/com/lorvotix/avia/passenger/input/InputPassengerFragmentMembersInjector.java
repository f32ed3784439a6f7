/*
 * Injects InputPassengerFragment's four fields for Dagger. It holds one provider per field, and on
 * injection it pulls a value from each provider, stores it in the fragment, then attaches the
 * fragment to its presenter. The constructor's provider checks are Java assertions, so they run
 * only when assertions are enabled.
 */
package com.lorvotix.avia.passenger.input;

import com.lorvotix.logic.business.passengers.filter.FilterContracts;
import com.lorvotix.logic.business.booking.passenger.module.PassengerContract;
import com.lorvotix.logic.business.entity.passenger.AgeLimit;
import com.lorvotix.logic.passengers.load.PassengersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InputPassengerFragmentMembersInjector implements MembersInjector<InputPassengerFragment> {
  private final Provider<PassengerContract.PassengerAdder> passengerSaverProvider;

  private final Provider<FilterContracts.TypeFilter> matcherProvider;

  private final Provider<PassengersPresenter> presenterProvider;

  private final Provider<AgeLimit> repositoryProvider;

  public InputPassengerFragmentMembersInjector(
      Provider<PassengerContract.PassengerAdder> passengerSaverProvider, Provider<FilterContracts.TypeFilter> matcherProvider, Provider<PassengersPresenter> presenterProvider, Provider<AgeLimit> repositoryProvider) {
    assert passengerSaverProvider != null;
    this.passengerSaverProvider = passengerSaverProvider;
    assert matcherProvider != null;
    this.matcherProvider = matcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Factory for use where a MembersInjector is needed; it does the same as calling the
   * constructor.
   */
  public static MembersInjector<InputPassengerFragment> create(Provider<PassengerContract.PassengerAdder> passengerSaverProvider, Provider<FilterContracts.TypeFilter> matcherProvider, Provider<PassengersPresenter> presenterProvider, Provider<AgeLimit> repositoryProvider) {
      return new InputPassengerFragmentMembersInjector(passengerSaverProvider, matcherProvider, presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(InputPassengerFragment instance) {
    injectFragment(instance);
  }

  /**
   * A null fragment is rejected with a NullPointerException before any provider is called.
   */
  public void injectFragment(InputPassengerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether that yields a fresh object depends on how
    // it is bound.
    instance.passengerSaver = passengerSaverProvider.get();
    instance.matcher = matcherProvider.get();
    instance.presenter = presenterProvider.get();
    instance.repository = repositoryProvider.get();
    // attachPresenter dereferences presenter, so it must run after the fields are assigned.
    instance.attachPresenter();
  }

}
