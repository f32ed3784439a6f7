/*
 * Drives the booking list screen, choosing between a network fetch and stored bookings. Online,
 * search and loadPage delegate to FlightSearchPresenter with the token from TokenStorage as auth
 * key, each time handing it a fresh FlightView callback that forwards results to the list view.
 * The first page replaces what the list shows, later pages are appended. Offline, search shows the
 * bookings kept in BookingRepository. setView must precede search or loadPage.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.booking4.BookingRepository;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.BookingsResponse;

public class FlightListPresenter {
    private FlightViewContracts.FlightListView view;
    private FlightSearchPresenter presenter;
    private TokenStorage searchParams;
    private BookingRepository storage;
    private NetworkChecker connectivity;

    public FlightListPresenter(TokenStorage searchParams,
                               FlightSearchPresenter presenter,
                               NetworkChecker connectivity,
                               BookingRepository storage) {
        this.storage = storage;
        this.presenter = presenter;
        this.searchParams = searchParams;
        this.connectivity = connectivity;
    }

    public void setView(FlightViewContracts.FlightListView view) {
        this.view = view;
    }

    public void search(String text) {
        if (connectivity.isOnline()) {
            // Page numbering starts at 1 here; the success callback shows the result before hiding
            // progress, while the error path hides progress first.
            view.showProgress(text);
            // first page
            presenter.loadFlights(searchParams.getToken(), 1, new FlightViewContracts.FlightView() {
                @Override
                public void showFlight(BookingsResponse bookings) {
                    view.showFlight(bookings);
                    view.hideProgress();
                }

                @Override
                public void showError(String message) {
                    view.hideProgress();
                    view.showFailure(message);
                }
            });
        } else {
            // Offline path: nothing is requested and no progress is shown; a null or empty stored
            // list leaves the view untouched.
            List<Booking2> flights = storage.loadBookings();
            if (flights != null && !flights.isEmpty()) {
                view.showFlights(flights);
            }
        }

    }

    /**
     * Unlike search, this makes no connectivity check and no progress call; results are appended,
     * so page 2 adds to what page 1 showed.
     */
    public void loadPage(int page) {
        // FlightSearchPresenter keeps only the last callback passed to it, so a response that
        // arrives after a later loadFlights call goes to that later callback.
        presenter.loadFlights(searchParams.getToken(), page, new FlightViewContracts.FlightView() {
            @Override
            public void showFlight(BookingsResponse bookings) {
                view.appendFlight(bookings);
                view.hideProgress();
            }

            @Override
            public void showError(String message) {
                view.hideProgress();
                view.showFailure(message);
            }
        });
    }
}
