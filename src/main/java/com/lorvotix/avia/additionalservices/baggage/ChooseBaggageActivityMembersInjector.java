/*
 * Dagger members injector for ChooseBaggageActivity. It sets the service loader and session
 * storage fields, then calls initData on the activity. Because initData runs only after both
 * fields are set, it can rely on them.
 */
package com.lorvotix.avia.additionalservices.baggage;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.price.services.PassengerServiceLoader;

import dagger.MembersInjector;

public final class ChooseBaggageActivityMembersInjector implements MembersInjector<ChooseBaggageActivity> {
  private final Provider<PassengerServiceLoader> serviceLoaderProvider;
  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * The asserts check the providers only when assertions are enabled.
   */
  public ChooseBaggageActivityMembersInjector(Provider<PassengerServiceLoader> serviceLoaderProvider, Provider<SessionStorage> sessionStorageProvider) {  
    assert serviceLoaderProvider != null;
    this.serviceLoaderProvider = serviceLoaderProvider;
    assert sessionStorageProvider != null;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  public static MembersInjector<ChooseBaggageActivity> create(Provider<PassengerServiceLoader> serviceLoaderProvider, Provider<SessionStorage> sessionStorageProvider) {  
      return new ChooseBaggageActivityMembersInjector(serviceLoaderProvider, sessionStorageProvider);
  }

  @Override
  public void injectMembers(ChooseBaggageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceLoader = serviceLoaderProvider.get();
    instance.sessionStorage = sessionStorageProvider.get();
    // Injection itself starts the activity's data setup. Calling injectMembers twice would also
    // run initData twice.
    instance.initData();
  }
}
