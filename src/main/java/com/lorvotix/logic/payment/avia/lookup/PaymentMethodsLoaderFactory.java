/*
 * Dagger factory that builds a new PaymentMethodsLoader on every get() from the session config,
 * token storage and payment details manager providers.
 */
package com.lorvotix.logic.payment.avia.lookup;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

public final class PaymentMethodsLoaderFactory implements Factory<PaymentMethodsLoader> {
    private final Provider<SessionConfig> userDataProvider;

    private final Provider<TokenStorage> authKeyProvider;

    private final Provider<PaymentDetailsManager> orderSourceProvider;

    public PaymentMethodsLoaderFactory(Provider<SessionConfig> userDataProvider, Provider<TokenStorage> authKeyProvider, Provider<PaymentDetailsManager> orderSourceProvider) {
        // The asserts run only with assertions enabled; otherwise a null provider fails with a
        // NullPointerException when get() is called.
        assert userDataProvider != null;
        this.userDataProvider = userDataProvider;
        assert authKeyProvider != null;
        this.authKeyProvider = authKeyProvider;
        assert orderSourceProvider != null;
        this.orderSourceProvider = orderSourceProvider;
    }

    @Override
    public PaymentMethodsLoader get() {
        // Values are pulled from the providers at each get(), so a loader built later sees
        // whatever those providers return at that time.
        return new PaymentMethodsLoader(userDataProvider.get(), authKeyProvider.get(), orderSourceProvider.get());
    }

    public static Factory<PaymentMethodsLoader> create(Provider<SessionConfig> userDataProvider, Provider<TokenStorage> authKeyProvider, Provider<PaymentDetailsManager> orderSourceProvider) {
        return new PaymentMethodsLoaderFactory(userDataProvider, authKeyProvider, orderSourceProvider);
    }
}
