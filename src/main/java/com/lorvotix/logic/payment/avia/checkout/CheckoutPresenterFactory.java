/*
 * Dagger factory that builds a new CheckoutPresenter on each get(), taking all five dependencies
 * from their providers at that call; the static create method is a shorthand for the constructor.
 */
package com.lorvotix.logic.payment.avia.checkout;

import javax.inject.Provider;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.bonuses.BonusesRepository;
import com.lorvotix.logic.bonuscards.LoyaltyRequest;
import com.lorvotix.logic.payment.PaymentPackRepository;

import dagger.internal.Factory;

public final class CheckoutPresenterFactory implements Factory<CheckoutPresenter> {
    /**
     * Providers are kept rather than values, so dependencies are resolved at each get().
     */
    private final Provider<CardsLoader> cardsLoaderProvider;

    private final Provider<NetworkChecker> sessionProvider;

    private final Provider<LoyaltyRequest> apiServiceProvider;

    private final Provider<PaymentPackRepository> bookingRepositoryProvider;

    private final Provider<BonusesRepository> paymentSenderProvider;

    /**
     * Each assert fires only with assertions enabled; with them off, a null provider surfaces as a
     * NullPointerException in get().
     */
    public CheckoutPresenterFactory(Provider<CardsLoader> cardsLoaderProvider, Provider<NetworkChecker> sessionProvider, Provider<LoyaltyRequest> apiServiceProvider, Provider<PaymentPackRepository> bookingRepositoryProvider, Provider<BonusesRepository> paymentSenderProvider) {
        assert cardsLoaderProvider != null;
        this.cardsLoaderProvider = cardsLoaderProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert bookingRepositoryProvider != null;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        assert paymentSenderProvider != null;
        this.paymentSenderProvider = paymentSenderProvider;
    }

    @Override
    public CheckoutPresenter get() {
        // Argument order must match the presenter constructor: cards loader, network checker,
        // loyalty request, payment pack repository, bonuses repository. Whether the providers hand
        // out shared or fresh instances depends on their bindings, not on this class.
        return new CheckoutPresenter(cardsLoaderProvider.get(), sessionProvider.get(), apiServiceProvider.get(), bookingRepositoryProvider.get(), paymentSenderProvider.get());
    }

    public static Factory<CheckoutPresenter> create(Provider<CardsLoader> cardsLoaderProvider, Provider<NetworkChecker> sessionProvider, Provider<LoyaltyRequest> apiServiceProvider, Provider<PaymentPackRepository> bookingRepositoryProvider, Provider<BonusesRepository> paymentSenderProvider) {
        return new CheckoutPresenterFactory(cardsLoaderProvider, sessionProvider, apiServiceProvider, bookingRepositoryProvider, paymentSenderProvider);
    }
}
