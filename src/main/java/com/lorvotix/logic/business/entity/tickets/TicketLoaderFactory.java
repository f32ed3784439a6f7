/*
 * Dagger factory that wires a TicketLoader from five providers: payment details, the
 * additional-service cache, the remote loader, session storage and the filter chain. Each get()
 * takes a value from every provider and constructs a new TicketLoader directly, with no module
 * involved and no null check, since a constructor cannot return null.
 */
package com.lorvotix.logic.business.entity.tickets;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoader;
import com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketLoaderFactory implements Factory<TicketLoader> {
  private final Provider<PaymentDetailsManager> requestProvider;
  private final Provider<AdditionalServiceStorage> cacheProvider;
  private final Provider<AdditionalServicesLoader> remoteSourceProvider;
  private final Provider<SessionStorage> profileProvider;
  private final Provider<FilterChain> filterProvider;

  public TicketLoaderFactory(Provider<PaymentDetailsManager> requestProvider, Provider<AdditionalServiceStorage> cacheProvider, Provider<AdditionalServicesLoader> remoteSourceProvider, Provider<SessionStorage> profileProvider, Provider<FilterChain> filterProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails later, at get().
    assert requestProvider != null;
    this.requestProvider = requestProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
  }

  @Override
  public TicketLoader get() {
    // Provider values must be passed in the order of the TicketLoader constructor: request, cache,
    // remote source, session storage, filter chain.
    return new TicketLoader(requestProvider.get(), cacheProvider.get(), remoteSourceProvider.get(), profileProvider.get(), filterProvider.get());  }

  public static Factory<TicketLoader> create(Provider<PaymentDetailsManager> requestProvider, Provider<AdditionalServiceStorage> cacheProvider, Provider<AdditionalServicesLoader> remoteSourceProvider, Provider<SessionStorage> profileProvider, Provider<FilterChain> filterProvider) {
    return new TicketLoaderFactory(requestProvider, cacheProvider, remoteSourceProvider, profileProvider, filterProvider);
  }
}
