package com.lorvotix.logic.business.entity.source.submit;

import b.a.a_2;
import dagger.internal.Factory;

import com.lorvotix.logic.payment.PaymentDetailsManager;

/**
 * Each get() builds a new controller from whatever requestProvider and storeProvider return at
 * that call.
 */
public final class SubmitControllerFactory implements Factory<SubmitController> {

    private final a_2<SubmitRequest> requestProvider;
    private final a_2<PaymentDetailsManager> storeProvider;

    @Override
    public SubmitController get() {
        return newController();
    }

    /**
     * The null checks are asserts, so with assertions disabled a null argument fails only at
     * get().
     */
    public SubmitControllerFactory(a_2<SubmitRequest> requestProvider,
                                   a_2<PaymentDetailsManager> storeProvider) {
        assert requestProvider != null;
        this.requestProvider = requestProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public SubmitController newController() {
        return new SubmitController(requestProvider.get(), storeProvider.get());
    }

    public static Factory<SubmitController> create(a_2<SubmitRequest> requestProvider,
                                                   a_2<PaymentDetailsManager> storeProvider) {
        return new SubmitControllerFactory(requestProvider, storeProvider);
    }
}
