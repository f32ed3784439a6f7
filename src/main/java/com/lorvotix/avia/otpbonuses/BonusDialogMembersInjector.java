/*
 * Dagger members injector for the registration fragment: it pulls a RegistrationPresenter from the
 * provider held since construction, stores it on the fragment, and then triggers the fragment's
 * attachPresenters hook.
 */
package com.lorvotix.avia.otpbonuses;

import javax.inject.Provider;

import com.lorvotix.logic.bonuscards.RegistrationPresenter;

import dagger.MembersInjector;

public final class BonusDialogMembersInjector implements MembersInjector<OtpRegistrationFragment> {
  private final Provider<RegistrationPresenter> otpCacheProvider;

  public BonusDialogMembersInjector(Provider<RegistrationPresenter> otpCacheProvider) {
    // The assert runs only when assertions are enabled; without them a null provider is stored and
    // fails later, at get() inside injectMembers.
    assert otpCacheProvider != null;
    this.otpCacheProvider = otpCacheProvider;
  }

  public static MembersInjector<OtpRegistrationFragment> create(Provider<RegistrationPresenter> otpCacheProvider) {
    return new BonusDialogMembersInjector(otpCacheProvider);
  }

  @Override
  public void injectMembers(OtpRegistrationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set before attachPresenters so that call sees the presenter. If get() throws,
    // attachPresenters is never reached.
    instance.presenter = otpCacheProvider.get();
    instance.attachPresenters();
  }
}
