package com.lorvotix.logic.business.entity.tickets;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoader;
import com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

import b.a.a_2;

/**
 * Builds a TicketLoader from five providers in the constructor's argument order.
 */
public final class TicketLoaderFactory implements Factory<TicketLoader> {
  private final a_2<PaymentDetailsManager> requestProvider;
  private final a_2<AdditionalServiceStorage> cacheProvider;
  private final a_2<AdditionalServicesLoader> remoteSourceProvider;
  private final a_2<SessionStorage> profileProvider;
  private final a_2<FilterChain> filterProvider;

  public TicketLoaderFactory(a_2<PaymentDetailsManager> requestProvider, a_2<AdditionalServiceStorage> cacheProvider, a_2<AdditionalServicesLoader> remoteSourceProvider, a_2<SessionStorage> profileProvider, a_2<FilterChain> filterProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are accepted.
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

  /**
   * Each call fetches all dependencies again and creates a separate loader.
   */
  @Override
  public TicketLoader get() {
    return new TicketLoader(requestProvider.get(), cacheProvider.get(), remoteSourceProvider.get(), profileProvider.get(), filterProvider.get());  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<TicketLoader> create(a_2<PaymentDetailsManager> requestProvider, a_2<AdditionalServiceStorage> cacheProvider, a_2<AdditionalServicesLoader> remoteSourceProvider, a_2<SessionStorage> profileProvider, a_2<FilterChain> filterProvider) {
    return new TicketLoaderFactory(requestProvider, cacheProvider, remoteSourceProvider, profileProvider, filterProvider);
  }
}
