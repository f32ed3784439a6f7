/*
 * Dagger factory that builds a new PassengerListProvider on every get call. It passes in whatever
 * SessionStorage the provider returns at that moment, so no provider instance is kept between
 * calls.
 */
package com.lorvotix.logic.passengers.store;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import dagger.internal.Factory;

public final class SearchSessionFactory implements Factory<PassengerListProvider> {
  private final Provider<SessionStorage> provider;

  public SearchSessionFactory(Provider<SessionStorage> provider) {  
    // This assert is checked only when the JVM enables assertions.
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public PassengerListProvider get() {  
    return new PassengerListProvider(provider.get());
  }

  public static Factory<PassengerListProvider> create(Provider<SessionStorage> provider) {  
    return new SearchSessionFactory(provider);
  }
}
