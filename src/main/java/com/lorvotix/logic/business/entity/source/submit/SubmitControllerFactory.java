/*
 * Builds SubmitController instances from injected providers for the request and the payment
 * details manager. create makes a new factory on each call. Every get or newController call asks
 * both providers again, so each controller gets whatever they return at that moment.
 */
package com.lorvotix.logic.business.entity.source.submit;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.lorvotix.logic.payment.PaymentDetailsManager;

public final class SubmitControllerFactory implements Factory<SubmitController> {

    private final Provider<SubmitRequest> requestProvider;
    private final Provider<PaymentDetailsManager> storeProvider;

    @Override
    public SubmitController get() {
        return newController();
    }

    public SubmitControllerFactory(Provider<SubmitRequest> requestProvider,
                                   Provider<PaymentDetailsManager> storeProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider fails
        // later, inside newController.
        assert requestProvider != null;
        this.requestProvider = requestProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public SubmitController newController() {
        return new SubmitController(requestProvider.get(), storeProvider.get());
    }

    public static Factory<SubmitController> create(Provider<SubmitRequest> requestProvider,
                                                   Provider<PaymentDetailsManager> storeProvider) {
        return new SubmitControllerFactory(requestProvider, storeProvider);
    }
}
