package com.lorvotix.logic.payment;

import android.app.Application;
import b.a.a_2;
import dagger.internal.Factory;

/**
 * Produces a PaymentPackStorage, whatever its name, building a new one from the application on
 * every get().
 */
public final class PreferencesFactory implements Factory<PaymentPackStorage> {
  private final a_2<Application> application;

  public PreferencesFactory(a_2<Application> application) {  
    assert application != null;
    this.application = application;
  }

  @Override 
  public PaymentPackStorage get() {  
    return new PaymentPackStorage(application.get());
  }

  public static Factory<PaymentPackStorage> create(a_2<Application> application) {  
    return new PreferencesFactory(application);
  }
}
