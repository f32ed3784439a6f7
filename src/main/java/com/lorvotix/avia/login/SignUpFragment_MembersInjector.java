/*
 * Supplies a SignUpFragment with a transliteration service, a sign-up presenter and an analytics
 * tracker from three Providers, then calls attachPresenter. Each injectMembers call reads every
 * provider once, so the fragment gets whatever instances they return.
 */
package com.lorvotix.avia.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenter;
import com.lorvotix.logic.search.state.TransliterationService;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<TransliterationService> validatorProvider;
  private final Provider<SignUpPresenter> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public SignUpFragment_MembersInjector(Provider<TransliterationService> validatorProvider,
      Provider<SignUpPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider) {  
    // These asserts only fire when assertions are enabled; otherwise a null provider fails as a
    // NullPointerException inside injectMembers.
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<TransliterationService> validatorProvider,
      Provider<SignUpPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider) {  
      return new SignUpFragment_MembersInjector(validatorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {  
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.validator = validatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    // attachPresenter passes the fragment to the presenter as its view, so it has to follow the
    // presenter assignment; run first, it would dereference a null presenter.
    instance.attachPresenter();
  }

}
