package com.lorvotix.logic.business.passengers.loading;

import com.lorvotix.logic.business.entity.tickets.TicketLoader;

import b.a.a_2;

import dagger.internal.Factory;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {
  private final a_2<TicketLoader> loaderProvider;

  public LoadingPresenter_Factory(a_2<TicketLoader> loaderProvider) {  
    // Checked only when assertions are enabled.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public LoadingPresenter get() {  
    // Asks the loader provider on each call, so every get returns a new LoadingPresenter.
    return new LoadingPresenter(loaderProvider.get());
  }

  public static Factory<LoadingPresenter> create(a_2<TicketLoader> loaderProvider) {  
    return new LoadingPresenter_Factory(loaderProvider);
  }
}
