/*
 * Fills the presenter and interactor fields of a SeatsPassengersCV from two providers given at
 * construction; create is a static shortcut for the constructor.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import com.lorvotix.logic.factories.PairPresenter;
import com.lorvotix.logic.factories.SeatPairSaver;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SeatsPassengersCV_MembersInjector implements MembersInjector<SeatsPassengersCV> {
  private final Provider<PairPresenter> presenterProvider;

  private final Provider<SeatPairSaver> interactorProvider;

  public SeatsPassengersCV_MembersInjector(
      Provider<PairPresenter> presenterProvider, Provider<SeatPairSaver> interactorProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SeatsPassengersCV> create(
      Provider<PairPresenter> presenterProvider, Provider<SeatPairSaver> interactorProvider) {
    return new SeatsPassengersCV_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(SeatsPassengersCV instance) {
    // A null target throws before either provider is asked, so neither field changes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is requested before the interactor; each call takes new values from the
    // providers, whose scope decides whether instances are shared.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }
}
