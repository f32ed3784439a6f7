/*
 * Dagger factory that stores four providers and builds a new SearchRoutePresenter from a fresh
 * value of each on every get call. The arguments go in the order of the presenter's parameters:
 * token storage, payment details manager, session storage and auth checker.
 */
package com.lorvotix.logic.business.entity.results.presenter;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.fareconditions.source.AuthChecker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchRoutePresenterFactory implements Factory<SearchRoutePresenter> {
  private final Provider<TokenStorage> departureProvider;
  private final Provider<PaymentDetailsManager> settingsProvider;
  private final Provider<SessionStorage> historyProvider;
  private final Provider<AuthChecker> roundTripProvider;

  public SearchRoutePresenterFactory(
      Provider<TokenStorage> departureProvider,
      Provider<PaymentDetailsManager> settingsProvider,
      Provider<SessionStorage> historyProvider,
      Provider<AuthChecker> roundTripProvider) {
    // Each assert guards against a null provider only when assertions are enabled at runtime; with
    // them disabled, a null provider is accepted and fails later inside get.
    assert departureProvider != null;
    this.departureProvider = departureProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert roundTripProvider != null;
    this.roundTripProvider = roundTripProvider;
  }

  @Override
  public SearchRoutePresenter get() {
    return new SearchRoutePresenter(
        departureProvider.get(), settingsProvider.get(), historyProvider.get(), roundTripProvider.get());
  }

  /**
   * A static shortcut for the constructor that returns a new factory on each call, unlike the
   * parameterless filter factories, which share one instance.
   */
  public static Factory<SearchRoutePresenter> create(
      Provider<TokenStorage> departureProvider,
      Provider<PaymentDetailsManager> settingsProvider,
      Provider<SessionStorage> historyProvider,
      Provider<AuthChecker> roundTripProvider) {
    return new SearchRoutePresenterFactory(
        departureProvider, settingsProvider, historyProvider, roundTripProvider);
  }
}
