/*
 * Fills a RestorePasswordFragment's presenter field with a RemindPresenter from a Provider and
 * then has the fragment attach itself. The provider is fixed at construction, and each
 * injectMembers call asks it for a presenter once.
 */
package com.lorvotix.avia.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.business.password.remind.RemindPresenter;

/**
 * Assigns the remind presenter, then calls attachView on the fragment.
 */
public final class RestorePasswordFragment_MembersInjector implements MembersInjector<RestorePasswordFragment> {
  private final Provider<RemindPresenter> presenterProvider;

  public RestorePasswordFragment_MembersInjector(Provider<RemindPresenter> presenterProvider) {  
    // The assert only fires when assertions are enabled; otherwise a null provider fails later
    // with a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestorePasswordFragment> create(Provider<RemindPresenter> presenterProvider) {  
      return new RestorePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {  
    // A null fragment is rejected before any presenter is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // attachView runs only after the presenter field is set.
    instance.presenter = presenterProvider.get();
    instance.attachView();
  }

}
