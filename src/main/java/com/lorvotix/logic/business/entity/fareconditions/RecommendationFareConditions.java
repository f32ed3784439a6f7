/*
 * Loads fare conditions for a selected offer before booking. Each load reads the session's order
 * number and the payment details' id, sends them with the session config to the fare-conditions
 * endpoint, and routes the asynchronous reply to exactly one FareConditionsCallback method. Reply
 * handling matches BookingFareConditions. FareConditionsSelector uses this loader when no locator
 * is present.
 */
package com.lorvotix.logic.business.entity.fareconditions;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;
import com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsLoader;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.avia.FareConditionsResponse;

public class RecommendationFareConditions implements FareConditionsLoader {

    private SessionConfig requestBuilder;
    private SessionStorage sessionSource;
    private PaymentDetailsManager recommendationSource;

    /**
     * Unlike the booking loader, nothing is read here; the session and payment details are looked
     * up on every load, so each request uses their current state.
     */
    public RecommendationFareConditions(SessionConfig requestBuilder,
                                        SessionStorage sessionSource, PaymentDetailsManager recommendationSource) {
        this.requestBuilder = requestBuilder;
        this.sessionSource = sessionSource;
        this.recommendationSource = recommendationSource;
    }

    @Override
    public void load(final FareConditionsCallback callback) {
        RequestParams.Builder builder = new RequestParams.Builder(requestBuilder);
        // Both lookups happen synchronously before the call is queued: the order number is sent as
        // session_id and the payment details id as recommendation_id.
        builder.put("session_id", sessionSource.readSession().getOrderNumber());
        builder.put("recommendation_id", recommendationSource.getPaymentDetails().getId());
        LoyaltyApiClient.getInstance().getAviaApi().fareConditions(builder.build()).enqueue(new Callback<FareConditionsResponse>() {
            @Override
            public void onResponse(Call<FareConditionsResponse> call, Response<FareConditionsResponse> response) {
                FareConditionsResponse fareConditions = response.body();
                if (fareConditions != null) {
                    // Checked first, so a response code that passes both checks yields only
                    // onMessage.
                    if (BookingCodes.Validator.isAllowedCode(fareConditions.getResponse().getCode())) {
                        callback.onMessage(fareConditions.getResponse().getDescription());
                    } else if (SeatTypeChecker.Companion.isValidCode(fareConditions.getResponse().getCode())){
                        callback.onSuccess(fareConditions.getResponse().getDescription());
                    } else {
                        FareConditionsResponse.FareConditionsBody offer = fareConditions.getResponse();
                        // Reached only when neither code check matched; isSuccess chooses between
                        // the conditions list and the server description as an error.
                        if (offer.isSuccess()) {
                            callback.onFareConditions(offer.getConditions());
                        } else {
                            callback.showError(offer.getDescription());
                        }
                    }
                } else {
                    // A null body, as Retrofit gives for non-2xx replies, reports the HTTP status
                    // message instead.
                    callback.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<FareConditionsResponse> call, Throwable t) {
                callback.showError(t.getLocalizedMessage());
            }
        });
    }
}
