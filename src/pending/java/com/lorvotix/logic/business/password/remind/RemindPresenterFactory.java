package com.lorvotix.logic.business.password.remind;

import b.a.a_2;
import com.lorvotix.logic.airline.NetworkChecker;

import dagger.internal.Factory;

/**
 * Builds a new RemindPresenter on each get(), using the NetworkChecker that connectionProvider
 * supplies at that moment.
 */
public final class RemindPresenterFactory implements Factory<RemindPresenter> {
  private final a_2<NetworkChecker> connectionProvider;

  public RemindPresenterFactory(a_2<NetworkChecker> connectionProvider) { 
    // Checked only when Java assertions are enabled.
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public RemindPresenter get() {  
    return new RemindPresenter(connectionProvider.get());  
  }

  public static Factory<RemindPresenter> create(a_2<NetworkChecker> connectionProvider) {    return new RemindPresenterFactory(connectionProvider);  }
}
