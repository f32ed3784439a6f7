/*
 * Fills BaggagePassengersCV's presenter and baggageManager fields from a PassengerListPresenter
 * provider and a PassengerSelectionUpdater provider; the view requests this injection in its
 * constructor, before it uses the presenter.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import com.lorvotix.logic.price.services.PassengerSelectionUpdater;
import com.lorvotix.logic.price.totals.PassengerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggagePassengersCVMembersInjector implements MembersInjector<BaggagePassengersCV> {
  private final Provider<PassengerListPresenter> loaderProvider;
  private final Provider<PassengerSelectionUpdater> baggageManagerProvider;

  public BaggagePassengersCVMembersInjector(
      Provider<PassengerListPresenter> loaderProvider,
      Provider<PassengerSelectionUpdater> baggageManagerProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert baggageManagerProvider != null;
    this.baggageManagerProvider = baggageManagerProvider;
  }

  @Override
  public void injectMembers(BaggagePassengersCV instance) {
    // A null target is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be assigned before the view's constructor calls setView on it.
    instance.presenter = loaderProvider.get();
    instance.baggageManager = baggageManagerProvider.get();
  }

  public static MembersInjector<BaggagePassengersCV> create(
      Provider<PassengerListPresenter> loaderProvider,
      Provider<PassengerSelectionUpdater> baggageManagerProvider) {    return new BaggagePassengersCVMembersInjector(loaderProvider, baggageManagerProvider);
  }
}
