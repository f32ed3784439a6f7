/*
 * Supplies BookingFareConditions for dependency injection. It lives in the same package so it can
 * reach the package-private constructor, and each get builds a new loader from the current session
 * config, payment details manager and token storage.
 */
package com.lorvotix.logic.business.entity.fareconditions;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingFareConditionsFactory implements Factory<BookingFareConditions> {
    private final Provider<SessionConfig> requestBuilderProvider;
    private final Provider<PaymentDetailsManager> paymentDetailsProvider;
    private final Provider<TokenStorage> tokenStorageProvider;

    public BookingFareConditionsFactory(Provider<SessionConfig> requestBuilderProvider,
                                               Provider<PaymentDetailsManager> paymentDetailsProvider, Provider<TokenStorage> tokenStorageProvider) {
        // The assertions only guard against null providers when they are enabled at runtime;
        // otherwise a null reaches get and fails there.
        assert requestBuilderProvider != null;
        this.requestBuilderProvider = requestBuilderProvider;
        assert paymentDetailsProvider != null;
        this.paymentDetailsProvider = paymentDetailsProvider;
        assert tokenStorageProvider != null;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    @Override
    public BookingFareConditions get() {
        // Because the loader reads the token and locator in its constructor, the values it uses
        // are those present at this get call.
        return new BookingFareConditions(
                requestBuilderProvider.get(), paymentDetailsProvider.get(), tokenStorageProvider.get());
    }

    public static Factory<BookingFareConditions> create(
            Provider<SessionConfig> requestBuilderProvider, Provider<PaymentDetailsManager> paymentDetailsProvider, Provider<TokenStorage> tokenStorageProvider) {
        return new BookingFareConditionsFactory(requestBuilderProvider, paymentDetailsProvider, tokenStorageProvider);
    }


}
