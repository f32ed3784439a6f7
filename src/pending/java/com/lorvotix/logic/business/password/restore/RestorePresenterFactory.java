package com.lorvotix.logic.business.password.restore;

import b.a.a_2;
import com.lorvotix.logic.airline.NetworkChecker;

import dagger.internal.Factory;

/**
 * Builds a new RestorePresenter on each get(), using the NetworkChecker that connectionProvider
 * supplies at that moment.
 */
public final class RestorePresenterFactory implements Factory<RestorePresenter> {
  private final a_2<NetworkChecker> connectionProvider;

  public RestorePresenterFactory(a_2<NetworkChecker> connectionProvider) { 
    // Checked only when Java assertions are enabled.
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public RestorePresenter get() {  
    return new RestorePresenter(connectionProvider.get());  
  }

  public static Factory<RestorePresenter> create(a_2<NetworkChecker> connectionProvider) {    return new RestorePresenterFactory(connectionProvider);  }
}
