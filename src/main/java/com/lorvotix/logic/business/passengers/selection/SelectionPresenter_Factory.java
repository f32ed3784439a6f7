/*
 * Dagger factory that builds a new SelectionPresenter on each get, taking the SessionStorage from
 * its provider at that time; create is the static entry point.
 */
package com.lorvotix.logic.business.passengers.selection;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectionPresenter_Factory implements Factory<SelectionPresenter> {
  private final Provider<SessionStorage> storageProvider;

  public SelectionPresenter_Factory(Provider<SessionStorage> storageProvider) {  
    // Checked only when JVM assertions are enabled.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public SelectionPresenter get() {  
    return new SelectionPresenter(storageProvider.get());
  }

  public static Factory<SelectionPresenter> create(Provider<SessionStorage> storageProvider) {  
    return new SelectionPresenter_Factory(storageProvider);
  }
}
