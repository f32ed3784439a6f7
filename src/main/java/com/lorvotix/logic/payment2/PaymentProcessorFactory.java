/*
 * Dagger factory that creates a PaymentProcessor from five providers: session settings, token
 * storage, payment details, payment options and the status checker. Each get() resolves every
 * provider again, so the processor receives whatever PaymentOptions instance the options provider
 * yields. When that provider is PaymentOptionsFactory, the instance is a new, blank one. create()
 * is a static shorthand for the constructor.
 */
package com.lorvotix.logic.payment2;

import javax.inject.Provider;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.checkout.state.StatusChecker;

import dagger.internal.Factory;

public final class PaymentProcessorFactory implements Factory<PaymentProcessor> {
  private final Provider<SessionConfig> settingsProvider;

  private final Provider<TokenStorage> authStoreProvider;

  private final Provider<PaymentDetailsManager> orderStoreProvider;

  private final Provider<PaymentOptions> optionsProvider;

  private final Provider<StatusChecker> responderProvider;

  public PaymentProcessorFactory(
      Provider<SessionConfig> settingsProvider,
      Provider<TokenStorage> authStoreProvider,
      Provider<PaymentDetailsManager> orderStoreProvider,
      Provider<PaymentOptions> optionsProvider,
      Provider<StatusChecker> responderProvider) {
    // These null checks are active only when assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
    assert orderStoreProvider != null;
    this.orderStoreProvider = orderStoreProvider;
    assert optionsProvider != null;
    this.optionsProvider = optionsProvider;
    assert responderProvider != null;
    this.responderProvider = responderProvider;
  }

  @Override
  public PaymentProcessor get() {
    // The arguments follow the constructor's order; putting any two in the wrong place would not
    // compile, because all five types differ.
    return new PaymentProcessor(
        settingsProvider.get(),
        authStoreProvider.get(),
        orderStoreProvider.get(),
        optionsProvider.get(),
        responderProvider.get());
  }

  public static Factory<PaymentProcessor> create(
      Provider<SessionConfig> settingsProvider,
      Provider<TokenStorage> authStoreProvider,
      Provider<PaymentDetailsManager> orderStoreProvider,
      Provider<PaymentOptions> optionsProvider,
      Provider<StatusChecker> responderProvider) {
    return new PaymentProcessorFactory(
        settingsProvider, authStoreProvider, orderStoreProvider, optionsProvider, responderProvider);
  }
}
