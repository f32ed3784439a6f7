/*
 * Injects a QuickLoginLinearLayout's dependencies. It keeps one Provider per dependency and, on
 * injectMembers, takes one instance from each and writes it into the layout's package-private
 * fields. Then it calls attachInteractors, so each presenter gets the layout as its view. All five
 * fields are assigned before that call, which uses four of them. create is a static factory that
 * builds the same object as the constructor.
 */
package com.lorvotix.avia.login.quick;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.booking3.BookingFlow;
import com.lorvotix.logic.business.entity.social.presenter.AuthPresenter;
import com.lorvotix.logic.business.entity.login2.LoginPresenter;
import com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickLoginLinearLayout_MembersInjector implements MembersInjector<QuickLoginLinearLayout> {
  private final Provider<LoginPresenter> signInInteractorProvider;
  private final Provider<AuthPresenter> socialLoginInteractorProvider;
  private final Provider<BookingFlow> validatorProvider;
  private final Provider<SignUpPresenter> signUpInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is accepted
   * here and fails later when injectMembers calls get on it.
   */
  public QuickLoginLinearLayout_MembersInjector(Provider<LoginPresenter> signInInteractorProvider, Provider<AuthPresenter> socialLoginInteractorProvider, Provider<BookingFlow> validatorProvider, Provider<SignUpPresenter> signUpInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    assert signInInteractorProvider != null;
    this.signInInteractorProvider = signInInteractorProvider;
    assert socialLoginInteractorProvider != null;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert signUpInteractorProvider != null;
    this.signUpInteractorProvider = signUpInteractorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(QuickLoginLinearLayout instance) {  
    // Rejects a null target with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signInInteractor = signInInteractorProvider.get();
    instance.socialLoginInteractor = socialLoginInteractorProvider.get();
    instance.validator = validatorProvider.get();
    instance.signUpInteractor = signUpInteractorProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    // Must stay after the five assignments, because attachInteractors calls setView on the
    // presenters just assigned.
    instance.attachInteractors();
  }

  public static MembersInjector<QuickLoginLinearLayout> create(Provider<LoginPresenter> signInInteractorProvider, Provider<AuthPresenter> socialLoginInteractorProvider, Provider<BookingFlow> validatorProvider, Provider<SignUpPresenter> signUpInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
      return new QuickLoginLinearLayout_MembersInjector(signInInteractorProvider, socialLoginInteractorProvider, validatorProvider, signUpInteractorProvider, analyticsTrackerProvider);
  }
}
