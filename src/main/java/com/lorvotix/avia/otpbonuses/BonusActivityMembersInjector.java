/*
 * Sets the fragment's presenter field from a Dagger provider, then calls its attachView, so the
 * view attaches only after the presenter exists; create is a static factory for the same
 * constructor.
 */
package com.lorvotix.avia.otpbonuses;

import javax.inject.Provider;

import com.lorvotix.logic.bonuscards.TransactionsPresenter;

import dagger.MembersInjector;

public final class BonusActivityMembersInjector implements MembersInjector<OtpBonusesFragment> {
  private final Provider<TransactionsPresenter> bonusRepositoryProvider;

  public BonusActivityMembersInjector(Provider<TransactionsPresenter> bonusRepositoryProvider) {
    assert bonusRepositoryProvider != null;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  public static MembersInjector<OtpBonusesFragment> create(Provider<TransactionsPresenter> bonusRepositoryProvider) {
    return new BonusActivityMembersInjector(bonusRepositoryProvider);
  }

  @Override
  public void injectMembers(OtpBonusesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injectMembers call; if it throws, attachView is skipped.
    instance.presenter = bonusRepositoryProvider.get();
    instance.attachView();
  }
}
