/*
 * Fills the seatGroupPresenter and sessionStorage fields of a SeatMapActivity from two providers,
 * then calls the activity's openStore as the last step. Injection therefore does more than set
 * fields: each successful injectMembers call runs openStore once.
 */
package com.lorvotix.avia.additionalservices.seats;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.factories.SeatGroupPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SeatMapActivity_MembersInjector implements MembersInjector<SeatMapActivity> {
  private final Provider<SeatGroupPresenter> presenterProvider;

  /**
   * Supplies the sessionStorage field despite its name.
   */
  private final Provider<SessionStorage> configProvider;

  public SeatMapActivity_MembersInjector(
      Provider<SeatGroupPresenter> presenterProvider, Provider<SessionStorage> configProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SeatMapActivity> create(
      Provider<SeatGroupPresenter> presenterProvider, Provider<SessionStorage> configProvider) {
    return new SeatMapActivity_MembersInjector(presenterProvider, configProvider);
  }

  @Override
  public void injectMembers(SeatMapActivity instance) {
    // A null activity throws before any provider is asked, so openStore is not reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.seatGroupPresenter = presenterProvider.get();
    instance.sessionStorage = configProvider.get();
    // openStore runs only after seatGroupPresenter and sessionStorage are both set, so it may use
    // either. Keep it after the two assignments.
    instance.openStore();
  }
}
