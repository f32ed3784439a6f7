/*
 * Supplies RemindPresenter instances for dependency injection. Each call to get builds a new
 * presenter with the NetworkChecker the provider returns at that moment.
 */
package com.lorvotix.logic.business.password.remind;

import javax.inject.Provider;
import com.lorvotix.logic.airline.NetworkChecker;

import dagger.internal.Factory;

public final class RemindPresenterFactory implements Factory<RemindPresenter> {
  private final Provider<NetworkChecker> connectionProvider;

  public RemindPresenterFactory(Provider<NetworkChecker> connectionProvider) { 
    // This check runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // in get.
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public RemindPresenter get() {  
    // No instance is cached, so two calls return two independent presenters.
    return new RemindPresenter(connectionProvider.get());  
  }

  public static Factory<RemindPresenter> create(Provider<NetworkChecker> connectionProvider) {    return new RemindPresenterFactory(connectionProvider);  }
}
