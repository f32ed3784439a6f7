/*
 * Dagger module that holds the one OrderView passed to its constructor. It supplies that view and
 * builds OrderPresenter from it plus the injected flight pair and payment details manager.
 */
package com.lorvotix.logic.order.presenter;

import com.lorvotix.logic.business.entity.pairing.FlightPair;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    private OrderView view;

    public PresenterModule(OrderView view) {
        this.view = view;
    }

    @Provides
    OrderView provideView() {
        return view;
    }

    /**
     * The view parameter is injected, which may be the one from provideView, rather than read from
     * the field.
     */
    @Provides
    OrderPresenter providePresenter(OrderView view, FlightPair flightPair,
                                    PaymentDetailsManager paymentDetailsManager) {
        return new OrderPresenter(view, flightPair, paymentDetailsManager);
    }
}
