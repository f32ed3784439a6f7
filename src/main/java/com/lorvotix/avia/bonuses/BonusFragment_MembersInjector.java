/*
 * Fills the presenter field of a BonusFragment from a provider and then attaches the fragment to
 * that presenter. injectMembers and injectFragment do the same work; the field must be set before
 * attachPresenter, which calls setView on it.
 */
package com.lorvotix.avia.bonuses;

import javax.inject.Provider;

import com.lorvotix.logic.bonuses.presentation.BookingPresenter;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} that sets the presenter of a {@link BonusFragment}
 * and attaches the fragment to it.
 */
public final class BonusFragment_MembersInjector implements MembersInjector<BonusFragment> {
  private final Provider<BookingPresenter> presenterProvider;

  public BonusFragment_MembersInjector(
      Provider<BookingPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusFragment> create(
      Provider<BookingPresenter> presenterProvider) {
    return new BonusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(BonusFragment instance) {
    // A null fragment is rejected with a NullPointerException before any presenter is requested
    // from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.attachPresenter();
  }
}
