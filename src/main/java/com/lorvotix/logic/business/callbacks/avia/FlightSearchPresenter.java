/*
 * Fetches one page of bookings and, before passing it to the caller's FlightView, loads airports
 * for the page's booking codes and hands the bookings to ActiveBookingProcessor. The presenter is
 * its own repository callback, so loadFlights stores the caller's view in a field that
 * onBookingList and showError read later. A second loadFlights call replaces that field, so
 * outcomes go to whichever view was passed last.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.business.entity.airport.cache.AirportCache;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.entity.booking.AviaBookingRepository;
import com.lorvotix.logic.business.entity.booking.BookingCallbacks;
import com.lorvotix.logic.business.entity.booking4.ActiveBookingProcessor;

import java.util.Set;

import ua.lorvotix.api.models.avia.BookingsResponse;

public class FlightSearchPresenter implements BookingCallbacks.BookingListCallback {
    private FlightViewContracts.FlightView view;
    private AviaBookingRepository repository;
    private AirportRepository filter;
    private ActiveBookingProcessor navigator;

    public FlightSearchPresenter(AviaBookingRepository repository,
                                 AirportRepository filter,
                                 ActiveBookingProcessor navigator) {
        this.repository = repository;
        this.filter = filter;
        this.navigator = navigator;
    }

    public void loadFlights(String authKey, int page, FlightViewContracts.FlightView view) {
        this.view = view;
        repository.fetchBookingPage(authKey, page, this);
    }

    @Override
    public void onBookingList(final BookingsResponse bookings) {
        // showFlight waits for the airport onLoaded callback, while processAll is started as soon
        // as loadAirports returns, independent of when onLoaded fires.
        Set<String> codes = bookings.getBookingCodes();
            // at first, cache loading
        filter.loadAirports(codes, new AirportCache.OnLoadedListener() {
            @Override
            public void onLoaded() {
                view.showFlight(bookings);
            }
        });
            // then navigator process
        navigator.processAll(bookings.getBookings());
    }

    /**
     * Errors skip airport loading and booking processing and go straight to the stored view.
     */
    @Override
    public void showError(String message) {
        view.showError(message);
    }
}
