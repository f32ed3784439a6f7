package com.lorvotix.logic.passengers.store;

import b.a.a_2;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import dagger.internal.Factory;

/**
 * Produces a PassengerListProvider, not a session. Each get() builds a new one around the
 * SessionStorage from the field.
 */
public final class SearchSessionFactory implements Factory<PassengerListProvider> {
  private final a_2<SessionStorage> provider;

  public SearchSessionFactory(a_2<SessionStorage> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public PassengerListProvider get() {  
    return new PassengerListProvider(provider.get());
  }

  public static Factory<PassengerListProvider> create(a_2<SessionStorage> provider) {  
    return new SearchSessionFactory(provider);
  }
}
