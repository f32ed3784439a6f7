/*
 * Turns the remote source's outcomes into the presenter's three: loaded, empty or failure. A
 * non-empty combinations list is passed on and then saved to storage as FareFamilies. An empty
 * list and a request error both become onEmpty, while messages and seat-type success descriptions
 * become failures carrying their text.
 */
package com.lorvotix.logic.features.farefamily;

import com.lorvotix.logic.airline.ListUtils;
import com.lorvotix.logic.business.callbacks.ErrorCallback;

import java.util.List;

import ua.lorvotix.api.models.avia.FareFamiliesResponse;
import ua.lorvotix.api.models.avia.fare.FareFamily;
import ua.lorvotix.api.models.avia.fare.FareFamilies;

class FareFamilyRepository {

    private FareFamilyRemoteSource remoteSource;
    private ListUtils listUtils;
    private FareFamilyStorage storage;

    public FareFamilyRepository(FareFamilyRemoteSource remoteSource, ListUtils listUtils, FareFamilyStorage storage) {
        this.remoteSource = remoteSource;
        this.listUtils = listUtils;
        this.storage = storage;
    }

    void fetchFareFamilies(String recommendationId, RepositoryCallback callback) {
        remoteSource.fetchFareFamilies(recommendationId, new FareFamilyRemoteSource.FareFamilyCallback() {
            @Override
            public void onMessage(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFareFamilies(FareFamiliesResponse.FareFamiliesBody body) {
                List<FareFamily> families = body.getFareFamilyCombinations();
                if (listUtils.isNotEmpty(families)) {
                    callback.onLoaded(families);
                    // The full response body is stored after the callback runs, and only for a
                    // non-empty list, so storage keeps the last non-empty result.
                    storage.saveFareFamilies(new FareFamilies(body));
                } else {
                    callback.onEmpty();
                }
            }

            @Override
            public void showError(String message) {
                // a failed request is shown as an empty result
                callback.onEmpty();
            }
        });
    }

    /**
     * Extends ErrorCallback, whose onFailure carries both message texts and success descriptions.
     */
    public interface RepositoryCallback extends ErrorCallback {
        void onEmpty();
        void onLoaded(List<FareFamily> familyList);
    }
}
