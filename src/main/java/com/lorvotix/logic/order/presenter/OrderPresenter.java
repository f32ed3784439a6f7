/*
 * Decides what the order screen shows. A complete FlightPair is shown as is. Otherwise the current
 * payment details are shown as a Booking. storeOrder writes a Booking back through the same
 * PaymentDetailsManager.
 */
package com.lorvotix.logic.order.presenter;

import com.lorvotix.logic.business.entity.pairing.FlightPair;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import ua.lorvotix.api.models.avia.Booking;

public class OrderPresenter {

    private OrderView view;
    private FlightPair state;
    private PaymentDetailsManager session;

    public OrderPresenter(OrderView view, FlightPair state,
                          PaymentDetailsManager session) {
        this.view = view;
        this.state = state;
        this.session = session;
    }

    public void present() {
        if (state.isComplete()) {
            view.showState(state);
        } else {
            // The cast assumes the payment details are a Booking. Any other type throws
            // ClassCastException.
            Booking order = (Booking) session.getPaymentDetails();
            view.showOrder(order);
        }
    }

    public void storeOrder(Booking order) {
        session.updatePaymentDetails(order);
    }

}
