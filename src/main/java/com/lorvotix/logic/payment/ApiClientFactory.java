/*
 * Dagger factory that builds a new PaymentDetailsManager on each get call. It takes the
 * Application and a PaymentPackRepository from their providers at that moment.
 */
package com.lorvotix.logic.payment;

import android.app.Application;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<PaymentDetailsManager> {
  private final Provider<Application> application;
  /**
   * This provider supplies the PaymentPackRepository, which is the manager's second constructor
   * argument.
   */
  private final Provider<PaymentPackRepository> configProvider;

  public ApiClientFactory(Provider<Application> application, Provider<PaymentPackRepository> configProvider) {  
    assert application != null;
    this.application = application;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override 
  public PaymentDetailsManager get() {  
    return new PaymentDetailsManager(application.get(), configProvider.get());
  }

  public static Factory<PaymentDetailsManager> create(Provider<Application> application, Provider<PaymentPackRepository> configProvider) {  
    return new ApiClientFactory(application, configProvider);
  }
}
