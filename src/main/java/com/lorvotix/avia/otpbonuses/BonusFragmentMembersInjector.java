/*
 * Fills the card dialog fragment's presenter field with a CardNumberChecker from the provider;
 * unlike the other injectors here, it calls no attach hook afterwards, so the fragment receives
 * only the field assignment.
 */
package com.lorvotix.avia.otpbonuses;

import javax.inject.Provider;

import com.lorvotix.logic.bonuscards.CardNumberChecker;

import dagger.MembersInjector;

public final class BonusFragmentMembersInjector implements MembersInjector<OtpCardDialogFragment> {
  private final Provider<CardNumberChecker> paymentServiceProvider;

  public BonusFragmentMembersInjector(Provider<CardNumberChecker> paymentServiceProvider) {
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<OtpCardDialogFragment> create(Provider<CardNumberChecker> paymentServiceProvider) {
    return new BonusFragmentMembersInjector(paymentServiceProvider);
  }

  @Override
  public void injectMembers(OtpCardDialogFragment instance) {
    // A null target is rejected before get() runs, so the provider is never consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = paymentServiceProvider.get();
  }
}
