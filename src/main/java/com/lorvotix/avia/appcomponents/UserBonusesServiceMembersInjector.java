/*
 * Sets the presenter field of a UserBonusesService from its provider, then calls startLoading so
 * the cleaner gets the service as its callback.
 */
package com.lorvotix.avia.appcomponents;

import com.lorvotix.logic.bonuses.clear.BonusesCleaner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBonusesServiceMembersInjector implements MembersInjector<UserBonusesService> {
  private final Provider<BonusesCleaner> presenterProvider;

  public UserBonusesServiceMembersInjector(Provider<BonusesCleaner> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserBonusesService> create(
      Provider<BonusesCleaner> presenterProvider) {
    return new UserBonusesServiceMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserBonusesService instance) {
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // Must follow the field assignment, since startLoading calls setCallback on presenter.
    instance.startLoading();
  }
}
