/*
 * Sets six fields of a PassengersContainerFragment from six providers and then calls the
 * fragment's inject, so the loading presenter gets its view. The providers are stored once, and
 * each injectMembers call takes a value from every one of them again.
 */
package com.lorvotix.avia.passenger.container;

import com.lorvotix.logic.business.passengers.presenter.PassengerActions;
import com.lorvotix.logic.business.passengers.loading.LoadingPresenter;
import com.lorvotix.logic.business.callbacks.signin.SignInContract;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassengersContainerFragmentMembersInjector implements MembersInjector<PassengersContainerFragment> {
  private final Provider<AnalyticsTracker> eventTracker;
  private final Provider<SignInContract.SignInPresenter> bookingPresenter;
  private final Provider<PassengerActions.ActionCallback> passengersListPresenter;
  private final Provider<LoadingPresenter> passengersInteractor;
  private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> appTracker;
  private final Provider<PaymentDetailsManager> sessionHelper;

  /**
   * Parameter order (sign-in presenter, list presenter, loading presenter, app tracker, event
   * tracker, session helper) differs from the field order. create passes its arguments straight
   * through, so callers must follow this order.
   */
  public PassengersContainerFragmentMembersInjector(Provider<SignInContract.SignInPresenter> bookingPresenterProvider, Provider<PassengerActions.ActionCallback> passengersListPresenterProvider, Provider<LoadingPresenter> passengersInteractorProvider,
                                                    Provider<com.lorvotix.avia.analytics.AnalyticsTracker> appTrackerProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<PaymentDetailsManager> sessionHelperProvider) {
      // These asserts check for null only when assertions are enabled; otherwise a null provider
      // fails at the first injectMembers call.
      assert bookingPresenterProvider != null;
    this.bookingPresenter = bookingPresenterProvider;
      assert passengersListPresenterProvider != null;
    this.passengersListPresenter = passengersListPresenterProvider;
      assert passengersInteractorProvider != null;
    this.passengersInteractor = passengersInteractorProvider;
      assert appTrackerProvider != null;
    this.appTracker = appTrackerProvider;
      assert eventTrackerProvider != null;
    this.eventTracker = eventTrackerProvider;
      assert sessionHelperProvider != null;
    this.sessionHelper = sessionHelperProvider;
  }

  public static MembersInjector<PassengersContainerFragment> create(Provider<SignInContract.SignInPresenter> authenticationPresenter, Provider<PassengerActions.ActionCallback> weakActionCallback,
                                                               Provider<LoadingPresenter> loadingPresenterProvider, Provider<com.lorvotix.avia.analytics.AnalyticsTracker> trackingManager,
                                                               Provider<AnalyticsTracker> fabricTracker, Provider<PaymentDetailsManager> sessionHelperProvider) {
    // Arguments map by position despite other names: authenticationPresenter becomes
    // bookingPresenter, weakActionCallback becomes passengersListPresenter, trackingManager
    // becomes appTracker, and fabricTracker becomes eventTracker.
    return new PassengersContainerFragmentMembersInjector(authenticationPresenter, weakActionCallback, loadingPresenterProvider, trackingManager, fabricTracker, sessionHelperProvider);
  }

  @Override
  public void injectMembers(PassengersContainerFragment instance) {  
    // A null fragment is rejected before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // All fields must be set before inject is called, because inject uses passengersInteractor;
    // moving that call earlier would hit a null field.
    instance.bookingPresenter = bookingPresenter.get();
    instance.passengersListPresenter = passengersListPresenter.get();
    instance.passengersInteractor = passengersInteractor.get();
    instance.appTracker = appTracker.get();
    instance.eventTracker = eventTracker.get();
    instance.sessionHelper = sessionHelper.get();
    instance.inject();
  }

}
