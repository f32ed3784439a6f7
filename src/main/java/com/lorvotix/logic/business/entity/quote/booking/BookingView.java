/*
 * Callbacks that BookingPresenter uses to show either a formatted booking price or its empty
 * state.
 */
package com.lorvotix.logic.business.entity.quote.booking;

public interface BookingView {
    void showBookingPrice(String price);
    void showBookingPriceEmpty();
}
