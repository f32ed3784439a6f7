/*
 * Fills five fields of a PassengerContainerActivity, one from each of five providers. The
 * providers are passed in once, through create or the constructor, and kept. Each injectMembers
 * call asks every provider for a value again, so whether the activity gets a shared object or a
 * new one depends on how each provider is bound.
 */
package com.lorvotix.avia.passenger.container;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.price.holder.ServiceHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassengerContainerActivityMembersInjector implements MembersInjector<PassengerContainerActivity> {
  private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> appTracker;
  private final Provider<AnalyticsTracker> eventTracker;
  private final Provider<ServiceHolder> loginRepository;
  private final Provider<PaymentDetailsManager> sessionHelper;
  private final Provider<SessionStorage> sessionStorage;

  /**
   * These asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
   * a null provider is stored, and the NullPointerException comes only at the first injectMembers
   * call.
   */
  public PassengerContainerActivityMembersInjector(Provider<com.lorvotix.avia.analytics.AnalyticsTracker> appTrackerProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<ServiceHolder> loginRepositoryProvider, Provider<PaymentDetailsManager> sessionHelperProvider, Provider<SessionStorage> sessionStorageProvider) {  
    assert appTrackerProvider != null;
    this.appTracker = appTrackerProvider;
    assert eventTrackerProvider != null;
    this.eventTracker = eventTrackerProvider;
    assert loginRepositoryProvider != null;
    this.loginRepository = loginRepositoryProvider;
    assert sessionHelperProvider != null;
    this.sessionHelper = sessionHelperProvider;
    assert sessionStorageProvider != null;
    this.sessionStorage = sessionStorageProvider;
  }

  public static MembersInjector<PassengerContainerActivity> create(Provider<com.lorvotix.avia.analytics.AnalyticsTracker> appTracker, Provider<AnalyticsTracker> eventTracker, Provider<ServiceHolder> loginRepository, Provider<PaymentDetailsManager> sessionHelper, Provider<SessionStorage> sessionStorage) {
      return new PassengerContainerActivityMembersInjector(appTracker, eventTracker, loginRepository, sessionHelper, sessionStorage);
  }

  @Override
  public void injectMembers(PassengerContainerActivity instance) {  
    // The null check comes before any provider is touched, so a rejected call runs no provider's
    // get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Targets don't follow the provider names: the app tracker goes into trackingManager, the
    // service holder into authSessionStore, the payment details manager into recommendationSource
    // and the session storage into passengerStore.
    instance.trackingManager = appTracker.get();
    instance.analyticsTracker = eventTracker.get();
    instance.authSessionStore = loginRepository.get();
    instance.recommendationSource = sessionHelper.get();
    instance.passengerStore = sessionStorage.get();
  }

}
