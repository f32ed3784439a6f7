/*
 * Starts one flight search and maps the loader's callback to view calls. Results are shown first,
 * followed by a state chosen from the type of the sorting rule. A closed callback shows the error.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;
import com.lorvotix.logic.business.entity.sorting.sorter.PriceSorter;
import com.lorvotix.logic.business.entity.sorting.sorter.StopsSorter;

import ua.lorvotix.api.models.avia.Booking;

import java.util.List;

public class AviaPresenterImpl implements AviaContract.AviaPresenter{
    private AviaContract.AviaView view;
    private AviaContract.AviaSearchLoader loader;

    public AviaPresenterImpl(AviaContract.AviaView view, AviaContract.AviaSearchLoader loader) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void start() {
        loader.search(new AviaContract.AviaSearchLoader.AviaSearchCallback() {
            @Override
            public void onResults(List<Booking> content, FlightSorter sortingRule) {
                view.showResults(content);
                // Runs after showResults, so the state change always comes after the list is on
                // screen.
                showFilterState(sortingRule);
            }

            @Override
            public void close() {
                view.showError();
            }
        });

    }

    /**
     * A PriceSorter selects showEmptyState and a StopsSorter selects showFilteredState. Any other
     * rule, null included, fails both instanceof tests and leaves the view state unchanged.
     */
    private void showFilterState(FlightSorter rule) {
        if (rule instanceof PriceSorter) {
            view.showEmptyState();
        } else if (rule instanceof StopsSorter) {
            view.showFilteredState();
        }
    }
}
