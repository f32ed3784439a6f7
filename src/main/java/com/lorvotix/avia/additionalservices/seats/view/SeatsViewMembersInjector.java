/*
 * Fills the two injectable fields of an ExpandableSeatView from its providers: howToShow receives
 * a RouteFormatter and pricePresenter a PriceFormatter. Each injectMembers call asks both
 * providers again, so values depend on how those providers are scoped.
 */
package com.lorvotix.avia.additionalservices.seats.view;

import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatsViewMembersInjector implements MembersInjector<ExpandableSeatView> {
  private final Provider<RouteFormatter> seatsProvider;

  private final Provider<PriceFormatter> infoProvider;

  public SeatsViewMembersInjector(
      Provider<RouteFormatter> seatsProvider, Provider<PriceFormatter> infoProvider) {
    assert seatsProvider != null;
    this.seatsProvider = seatsProvider;
    assert infoProvider != null;
    this.infoProvider = infoProvider;
  }

  public static MembersInjector<ExpandableSeatView> create(
      Provider<RouteFormatter> seatsProvider, Provider<PriceFormatter> infoProvider) {
    return new SeatsViewMembersInjector(seatsProvider, infoProvider);
  }

  @Override
  public void injectMembers(ExpandableSeatView instance) {
    // A null target is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider named seatsProvider supplies the RouteFormatter and infoProvider the
    // PriceFormatter; keep that pairing if either field changes type.
    instance.howToShow = seatsProvider.get();
    instance.pricePresenter = infoProvider.get();
  }
}
