/*
 * Dagger factory that routes OrderPresenter creation through PresenterModule.providePresenter
 * rather than calling the constructor. On each get call it pulls the current view, flight pair and
 * payment details manager from their providers and passes them to the module. Creation logic
 * therefore belongs in the module's method, not here.
 */
package com.lorvotix.logic.order.presenter;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.pairing.FlightPair;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final PresenterModule module;
    private final Provider<OrderView> viewProvider;
    private final Provider<FlightPair> stateProvider;
    private final Provider<PaymentDetailsManager> sessionProvider;

    public OrderPresenterFactory(PresenterModule module, Provider<OrderView> viewProvider,
                                 Provider<FlightPair> stateProvider,
                                 Provider<PaymentDetailsManager> sessionProvider) {
        // These asserts only run when the JVM enables assertions.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public OrderPresenter get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of handing null to the caller. A new presenter is built on every call.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), stateProvider.get(),
                        sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that builds a new factory from the module and three providers.
     */
    public static Factory<OrderPresenter> create(PresenterModule module,
                                                 Provider<OrderView> viewProvider,
                                                 Provider<FlightPair> stateProvider,
                                                 Provider<PaymentDetailsManager> sessionProvider) {
        return new OrderPresenterFactory(module, viewProvider, stateProvider, sessionProvider);
    }
}
