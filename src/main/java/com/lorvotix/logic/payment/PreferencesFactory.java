/*
 * Dagger factory that builds a new PaymentPackStorage from the Application on each get call, with
 * nothing cached between calls.
 */
package com.lorvotix.logic.payment;

import android.app.Application;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<PaymentPackStorage> {
  private final Provider<Application> application;

  public PreferencesFactory(Provider<Application> application) {  
    // This assert is checked only when the JVM enables assertions.
    assert application != null;
    this.application = application;
  }

  @Override 
  public PaymentPackStorage get() {  
    return new PaymentPackStorage(application.get());
  }

  public static Factory<PaymentPackStorage> create(Provider<Application> application) {  
    return new PreferencesFactory(application);
  }
}
