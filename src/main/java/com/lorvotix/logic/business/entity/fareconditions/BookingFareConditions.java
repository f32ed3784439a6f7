/*
 * Loads fare conditions for an existing booking. The constructor captures the auth token and
 * booking locator once, and each load sends them with the session parameters to the booking
 * fare-conditions endpoint. The asynchronous reply is then routed to exactly one
 * FareConditionsCallback method. FareConditionsSelector picks this loader when a locator is
 * present.
 */
package com.lorvotix.logic.business.entity.fareconditions;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;
import com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsLoader;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.avia.FareConditionsResponse;

public class BookingFareConditions implements FareConditionsLoader {

    private SessionConfig requestBuilder;
    private String locator;
    private String authKey;

    /**
     * Package-private, so it is built through BookingFareConditionsFactory. Token and locator are
     * read only here, so later changes in TokenStorage or the payment details are not seen by this
     * instance.
     */
    BookingFareConditions(SessionConfig requestBuilder,
                                 PaymentDetailsManager paymentDetailsManager, TokenStorage tokenStorage) {
        this.requestBuilder = requestBuilder;
        this.authKey = tokenStorage.getToken();
        this.locator = paymentDetailsManager.getPaymentDetails().getLocator();
    }

    @Override
    public void load(final FareConditionsCallback callback) {
        // Each load starts a fresh parameter builder from the session config before adding the
        // captured values.
        RequestParams.Builder builder = new RequestParams.Builder(requestBuilder);
        builder.put("auth_key", authKey);
        builder.put("locator", this.locator);
        LoyaltyApiClient.getInstance().getAviaApi().fareConditionsByBooking(builder.build()).enqueue(new Callback<FareConditionsResponse>() {
            @Override
            public void onResponse(Call<FareConditionsResponse> call, Response<FareConditionsResponse> response) {
                // Retrofit leaves the body null for non-2xx replies, which falls through to the
                // HTTP status message below.
                FareConditionsResponse fareConditions = response.body();
                if (fareConditions != null) {
                    // The checks run in order and the first match wins: an allowed code gives
                    // onMessage, a valid code gives onSuccess, and only otherwise does isSuccess
                    // decide between the conditions list and an error.
                    if (BookingCodes.Validator.isAllowedCode(fareConditions.getResponse().getCode())) {
                        callback.onMessage(fareConditions.getResponse().getDescription());
                    } else if (SeatTypeChecker.Companion.isValidCode(fareConditions.getResponse().getCode())){
                        callback.onSuccess(fareConditions.getResponse().getDescription());
                    } else {
                        FareConditionsResponse.FareConditionsBody body = fareConditions.getResponse();
                        if (body.isSuccess()) {
                            callback.onFareConditions(body.getConditions());
                        } else {
                            callback.showError(body.getDescription());
                        }
                    }
                } else {
                    callback.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<FareConditionsResponse> call, Throwable t) {
                // Transport failures such as a lost connection land here; getLocalizedMessage may
                // return null.
                callback.showError(t.getLocalizedMessage());
            }
        });
    }
}
