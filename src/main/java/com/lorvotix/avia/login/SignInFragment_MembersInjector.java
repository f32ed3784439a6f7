/*
 * Populates a SignInFragment with a social auth presenter, a login presenter and an analytics
 * tracker, each taken from its own Provider, and then calls attachView. The three providers are
 * fixed at construction, and injectMembers reads each of them once per call.
 */
package com.lorvotix.avia.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.login2.LoginPresenter;
import com.lorvotix.logic.business.entity.social.presenter.AuthPresenter;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AuthPresenter> authPresenterProvider;
  private final Provider<LoginPresenter> loginPresenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public SignInFragment_MembersInjector(Provider<AuthPresenter> authPresenterProvider,

      Provider<LoginPresenter> loginPresenterProvider,

      Provider<AnalyticsTracker> analyticsProvider) {  
    // These asserts only fire when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException when injectMembers calls it.
    assert authPresenterProvider != null;
    this.authPresenterProvider = authPresenterProvider;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignInFragment> create(Provider<AuthPresenter> authPresenterProvider,

      Provider<LoginPresenter> loginPresenterProvider,

      Provider<AnalyticsTracker> analyticsProvider) {  
      return new SignInFragment_MembersInjector(authPresenterProvider, loginPresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {  
    // A null fragment is rejected before any provider is called, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.socialPresenter = authPresenterProvider.get();
    instance.signInPresenter = loginPresenterProvider.get();
    instance.analytics = analyticsProvider.get();
    // attachView runs last, so all three fields are set by then; calling it earlier would let the
    // fragment reach null presenters or a null tracker.
    instance.attachView();
  }

}
