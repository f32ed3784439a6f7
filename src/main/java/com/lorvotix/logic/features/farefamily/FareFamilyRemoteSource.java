/*
 * Requests the available fare families for a recommendation from the avia API and sorts the reply
 * into one of four callback outcomes. The request carries the session config, the stored session's
 * order number and the recommendation id. The call runs through Retrofit's enqueue, so results
 * reach the callback after fetchFareFamilies has returned.
 */
package com.lorvotix.logic.features.farefamily;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.MessageCallback;
import com.lorvotix.logic.business.callbacks.SuccessCallback;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.avia.FareFamiliesResponse;

class FareFamilyRemoteSource {

    private SessionConfig sessionConfig;
    private SessionStorage sessionStorage;

    public FareFamilyRemoteSource(SessionConfig sessionConfig, SessionStorage sessionStorage) {
        this.sessionConfig = sessionConfig;
        this.sessionStorage = sessionStorage;
    }

    void fetchFareFamilies(String recommendationId, FareFamilyCallback callback) {
        RequestParams.Builder builder = new RequestParams.Builder(sessionConfig);
        // A null session from readSession would throw here before any request is sent; the order
        // number goes out under the session_id key.
        builder.put("session_id", sessionStorage.readSession().getOrderNumber());
        builder.put("recommendation_id", recommendationId);

        LoyaltyApiClient.getInstance()
                .getAviaApi()
                .getAvailableFareFamilies(builder.build())
                .enqueue(new Callback<FareFamiliesResponse>() {
                    @Override
                    public void onResponse(Call<FareFamiliesResponse> call, Response<FareFamiliesResponse> response) {
                        FareFamiliesResponse.FareFamiliesBody body;
                        FareFamiliesResponse responseBody = response.body();
                        // A missing body, as Retrofit gives for a non-2xx response whose payload
                        // sits in errorBody, is reported with the HTTP status message.
                        if (responseBody != null) {
                            body = responseBody.getResponse();
                            // The checks run in this order and stop at the first match: an allowed
                            // booking code becomes a message, then a valid seat-type code becomes
                            // onSuccess, and only after both is the success flag read for the fare
                            // families. Anything else is an error carrying the server's
                            // description.
                            if (BookingCodes.Validator.isAllowedCode(body.getCode())) {
                                callback.onMessage(body.getDescription());
                            } else if (SeatTypeChecker.Companion.isValidCode(body.getCode())) {
                                callback.onSuccess(body.getDescription());
                            } else if (body.isSuccess()) {
                                callback.onFareFamilies(body);
                            } else {
                                callback.showError(body.getDescription());
                            }
                        } else {
                            callback.showError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<FareFamiliesResponse> call, Throwable throwable) {
                        // Transport failures, such as no connection or a parse error, pass on the
                        // throwable's localized message, which may be null.
                        callback.showError(throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Callback with four outcomes: messages, success descriptions, errors and the parsed fare
     * family body.
     */
    public interface FareFamilyCallback extends SuccessCallback, ErrorView, MessageCallback {
        void onFareFamilies(FareFamiliesResponse.FareFamiliesBody body);
    }
}
