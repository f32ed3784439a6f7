/*
 * Loads offers and sorts them with the rule that SortingRuleRepo resolves from the stored filter.
 * It then hands the sorted list and that rule to the search callback. When the offers load is
 * closed, the search callback is closed too.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.entity.offers.OffersLoader;
import com.lorvotix.logic.business.entity.sorting.repo.SortingRuleRepo;
import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;
import com.lorvotix.logic.business.entity.sorting.sorter.PriceSorter;

import ua.lorvotix.api.models.avia.Booking;

import java.util.List;

public class AviaSearchLoaderImpl implements AviaContract.AviaSearchLoader {
    private SortingRuleRepo processor;
    private OffersLoader dataSource;
    /**
     * Default rule passed to resolveRule. This class never reassigns it, so every search starts
     * from a PriceSorter.
     */
    private FlightSorter filter = new PriceSorter();

    public AviaSearchLoaderImpl(SortingRuleRepo processor, OffersLoader offersLoader) {
        this.processor = processor;
        this.dataSource = offersLoader;
    }

    @Override
    public void search(final AviaSearchCallback callback) {
        dataSource.loadOffers(new OffersLoader.OffersCallback() {
            @Override
            public void onOffers(@NonNull List<Booking> offers) {
                // The rule is resolved inside each onOffers call. The resolved rule, not the
                // default filter, is what reaches the callback, and the presenter picks its view
                // state from it.
                FlightSorter sortingRule = processor.resolveRule(filter);
                List<Booking> results = sortingRule.sort(offers);
                callback.onResults(results, sortingRule);
            }

            @Override
            public void close() {
                callback.close();
            }
        });
    }
}
