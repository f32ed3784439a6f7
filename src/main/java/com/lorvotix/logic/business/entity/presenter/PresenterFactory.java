/*
 * Dagger factory that builds a presenter by calling PresenterModule.providePresenter, fetching a
 * TicketLoader and an OfferInfo from their providers on each get(). Nothing is cached here, so
 * every get() returns a new PresenterImpl bound to the module's view.
 */
package com.lorvotix.logic.business.entity.presenter;

import com.lorvotix.logic.business.entity.tickets.TicketLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lorvotix.api.contracts.OfferInfo;

public final class PresenterFactory implements Factory<PresenterContract.Presenter> {
  private final PresenterModule module;
  private final Provider<TicketLoader> loaderProvider;
  private final Provider<OfferInfo> configProvider;

  public PresenterFactory(PresenterModule module, Provider<TicketLoader> loaderProvider, Provider<OfferInfo> configProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are accepted
    // here and fail later, in get().
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public PresenterContract.Presenter get() {
    // A null result from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(loaderProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterContract.Presenter> create(PresenterModule module, Provider<TicketLoader> loaderProvider, Provider<OfferInfo> configProvider) {
    return new PresenterFactory(module, loaderProvider, configProvider);
  }
}
