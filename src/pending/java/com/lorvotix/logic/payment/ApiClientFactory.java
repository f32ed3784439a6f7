package com.lorvotix.logic.payment;

import android.app.Application;
import b.a.a_2;
import dagger.internal.Factory;

/**
 * Builds a new PaymentDetailsManager per get(), from the application and the PaymentPackRepository
 * held in configProvider.
 */
public final class ApiClientFactory implements Factory<PaymentDetailsManager> {
  private final a_2<Application> application;
  private final a_2<PaymentPackRepository> configProvider;

  public ApiClientFactory(a_2<Application> application, a_2<PaymentPackRepository> configProvider) {  
    assert application != null;
    this.application = application;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override 
  public PaymentDetailsManager get() {  
    return new PaymentDetailsManager(application.get(), configProvider.get());
  }

  public static Factory<PaymentDetailsManager> create(a_2<Application> application, a_2<PaymentPackRepository> configProvider) {  
    return new ApiClientFactory(application, configProvider);
  }
}
