/*
 * Fills a RestorePasswordCodeFragment's presenter field from a Provider and then has the fragment
 * attach itself, in that order. The provider is stored at construction, and each injectMembers
 * call asks it for a presenter once, so the fragment gets whatever instance the provider returns.
 */
package com.lorvotix.avia.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.business.password.restore.RestorePresenter;

/**
 * Assigns the presenter, then calls attachView on the fragment.
 */
public final class RestorePasswordCodeFragment_MembersInjector implements MembersInjector<RestorePasswordCodeFragment> {
  private final Provider<RestorePresenter> presenterProvider;

  public RestorePasswordCodeFragment_MembersInjector(Provider<RestorePresenter> presenterProvider) {  
    // The assert only fires when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestorePasswordCodeFragment> create(Provider<RestorePresenter> presenterProvider) {  
      return new RestorePasswordCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestorePasswordCodeFragment instance) {  
    // A null fragment is rejected before the provider is queried, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // attachView runs only after the presenter field is set.
    instance.presenter = presenterProvider.get();
    instance.attachView();
  }

}
