/*
 * Loads one booking by locator and auth key and drives a FlightDetailsView through progress,
 * result and failure. setView must be called before loadFlightDetails, because the load uses the
 * view at once. Both repository outcomes hide progress before showing either the booking or the
 * failure text.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.business.entity.booking.AviaBookingRepository;
import com.lorvotix.logic.business.entity.booking.BookingCallbacks;

import ua.lorvotix.api.models.avia.Booking2;

public class FlightDetailsPresenter {
    private AviaBookingRepository repository;
    private FlightDetailsContract.FlightDetailsView view;

    public FlightDetailsPresenter(AviaBookingRepository repository) {
        this.repository = repository;
    }

    public void setView(FlightDetailsContract.FlightDetailsView view) {
        this.view = view;
    }

    public void loadFlightDetails(String locator, String authKey) {
        view.showProgress("");
        repository.fetchBookingByLocator(locator, authKey, new BookingCallbacks.SingleBookingCallback() {
            // The booking arrives through the repository's callback, so the view is updated only
            // when that callback fires, not when loadFlightDetails returns.
            @Override
            public void onSingleBooking(Booking2 booking) {
                view.hideProgress();
                view.showFlightDetails(booking);
            }

            @Override
            public void showError(String text) {
                view.hideProgress();
                view.showFailure(text);
            }
        });
    }
}
