/*
 * Supplies RestorePresenter instances for dependency injection. Each call to get builds a new
 * presenter with the NetworkChecker the provider returns at that moment.
 */
package com.lorvotix.logic.business.password.restore;

import javax.inject.Provider;
import com.lorvotix.logic.airline.NetworkChecker;

import dagger.internal.Factory;

public final class RestorePresenterFactory implements Factory<RestorePresenter> {
  private final Provider<NetworkChecker> connectionProvider;

  public RestorePresenterFactory(Provider<NetworkChecker> connectionProvider) { 
    // This check runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // in get.
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public RestorePresenter get() {  
    // No instance is cached, so every get returns a separate presenter.
    return new RestorePresenter(connectionProvider.get());  
  }

  public static Factory<RestorePresenter> create(Provider<NetworkChecker> connectionProvider) {    return new RestorePresenterFactory(connectionProvider);  }
}
