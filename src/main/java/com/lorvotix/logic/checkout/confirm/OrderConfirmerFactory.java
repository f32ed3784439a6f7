/*
 * Dagger factory that builds a new OrderConfirmer on each get call. It takes the session storage
 * and auth checker from their providers at that moment.
 */
package com.lorvotix.logic.checkout.confirm;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.fareconditions.source.AuthChecker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;

public final class OrderConfirmerFactory implements Factory<OrderConfirmer> {
    private final Provider<SessionStorage> paymentServiceProvider;
    private final Provider<AuthChecker> cardStoreProvider;

    public OrderConfirmerFactory(Provider<SessionStorage> paymentServiceProvider, Provider<AuthChecker> cardStoreProvider) {
        // These asserts only run when the JVM enables assertions. Otherwise a null provider shows
        // up later, as a failure inside get().
        assert paymentServiceProvider != null;
        this.paymentServiceProvider = paymentServiceProvider;
        assert cardStoreProvider != null;
        this.cardStoreProvider = cardStoreProvider;
    }

    @Override
    public OrderConfirmer get() {
        return new OrderConfirmer(paymentServiceProvider.get(), cardStoreProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory, with no caching.
     */
    public static Factory<OrderConfirmer> create(Provider<SessionStorage> paymentServiceProvider, Provider<AuthChecker> cardStoreProvider) {
        return new OrderConfirmerFactory(paymentServiceProvider, cardStoreProvider);
    }
}
