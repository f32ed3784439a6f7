/*
 * Dagger factory that creates a new UserNameProvider on each get call. Each one wraps the
 * PaymentDetailsManager the provider returns at that moment.
 */
package com.lorvotix.logic.order.presenter;

import javax.inject.Provider;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

public final class UserNameProviderFactory implements Factory<UserNameProvider> {
    private final Provider<PaymentDetailsManager> sessionProvider;

    public UserNameProviderFactory(Provider<PaymentDetailsManager> sessionProvider) {
        // Active only when the JVM enables assertions.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public UserNameProvider get() {
        return new UserNameProvider(sessionProvider.get());
    }

    public static Factory<UserNameProvider> create(Provider<PaymentDetailsManager> sessionProvider) {
        return new UserNameProviderFactory(sessionProvider);
    }
}
