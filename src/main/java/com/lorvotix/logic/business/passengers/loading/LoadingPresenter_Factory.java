/*
 * Dagger factory that builds a new LoadingPresenter on each get, taking a TicketLoader from its
 * provider at that moment.
 */
package com.lorvotix.logic.business.passengers.loading;

import com.lorvotix.logic.business.entity.tickets.TicketLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {
  private final Provider<TicketLoader> loaderProvider;

  public LoadingPresenter_Factory(Provider<TicketLoader> loaderProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // in get.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public LoadingPresenter get() {  
    return new LoadingPresenter(loaderProvider.get());
  }

  public static Factory<LoadingPresenter> create(Provider<TicketLoader> loaderProvider) {  
    return new LoadingPresenter_Factory(loaderProvider);
  }
}
