/*
 * Groups the view, presenter and loader interfaces of the flight search. The presenter calls
 * AviaSearchLoader.search with an AviaSearchCallback. That callback either receives the bookings
 * together with the FlightSorter that ordered them, or is closed through ClosableView when loading
 * fails.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;

import ua.lorvotix.api.models.avia.Booking;

import java.util.List;

public interface AviaContract {
    interface AviaView {
        void showResults(List<Booking> content);

        void showError();

        void showEmptyState();

        void showFilteredState();
    }

    interface AviaPresenter {
        void start();
    }

    interface AviaSearchLoader {
        interface AviaSearchCallback extends ClosableView {
            void onResults(List<Booking> content, FlightSorter sortingRule);
        }
        void search(AviaSearchCallback callback);
    }
}
