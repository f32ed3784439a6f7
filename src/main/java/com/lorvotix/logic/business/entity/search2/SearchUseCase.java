/*
 * Chains an offer search with an airline data sync before the caller sees the result.
 * RecommendationLoader fetches the offers. The carrier codes of all offers and the response's
 * location codes then go to AirlineSyncer, whose onSynced callback is what forwards the response
 * to the caller. Search errors bypass the sync entirely.
 */
package com.lorvotix.logic.business.entity.search2;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.airline.AirlineSyncer;
import com.lorvotix.logic.business.entity.search.recommendation.RecommendationLoader;

import java.util.HashSet;
import java.util.Set;

import ua.lorvotix.api.models.avia.AvailabilityResponse;
import ua.lorvotix.api.models.avia.Booking;

public class SearchUseCase {

    private RecommendationLoader searcher;
    /**
     * Airline syncer that runs between the search result and the caller's onSuccess.
     */
    private AirlineSyncer sessionStore;

    public SearchUseCase(RecommendationLoader searcher, AirlineSyncer sessionStore) {
        this.searcher = searcher;
        this.sessionStore = sessionStore;
    }

    /**
     * Success is reported only after airline data for the offers' airlines and location codes
     * has synced; search errors pass straight to the callback.
     */
    public void search(SearchModel model, final SearchUseCaseCallback callback) {
        searcher.load(model, new RecommendationLoader.RecommendationCallback() {
            @Override
            public void onSuccess(final AvailabilityResponse response) {
                // The set collapses duplicates, so offers with carriers A,B and B,C yield three
                // codes, {A,B,C}.
                Set<String> airlines = new HashSet<>();
                for (Booking offer : response.getRecommendations()) {
                    airlines.addAll(offer.getCarrierCodes());
                }
                // Location codes are taken from the response and passed to the sync as they are.
                Set<String> locations = response.getLocationCodes();
                sessionStore.syncAirlines(airlines, locations, new AirlineSyncer.SyncCallback() {
                    @Override
                    public void onSynced() {
                        // The response forwarded here is the same object the search returned; the
                        // sync only has to complete.
                        callback.onSuccess(response);
                    }
                });
            }

            @Override
            public void showError(String description) {
                callback.showError(description);
            }
        });
    }

    public interface SearchUseCaseCallback extends ErrorView {
        void onSuccess(AvailabilityResponse response);
    }
}
