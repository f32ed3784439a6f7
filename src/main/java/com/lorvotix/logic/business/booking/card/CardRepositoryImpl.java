/*
 * Performs the card requests through the shared ApiClient payment API and turns each asynchronous
 * reply into a CardListCallback or CardCallback call. Both methods enqueue the call and return at
 * once, so results arrive later through the callbacks. A body whose success flag is set counts as
 * success. A body without the flag yields its description, and a missing body yields the HTTP
 * status message.
 */
package com.lorvotix.logic.business.booking.card;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.CardDeactivationResponse;
import ua.lorvotix.api.models.payment.CardsResponse;

public class CardRepositoryImpl implements CardContract.CardRepository {

    @Override
    public void fetchCards(SessionConfig sessionConfig, String session, final CardContract.CardListCallback callback) {

        RequestParams.Builder builder = new RequestParams.Builder(sessionConfig);
        // The session string is sent as the auth_key parameter, added to the SessionConfig values.
        builder.put("auth_key", session);

        Call<CardsResponse> call = ApiClient.getInstance().getPaymentApi().getCards(builder.build());
        call.enqueue(new Callback<CardsResponse>() {
            @Override
            public void onResponse(Call<CardsResponse> call, Response<CardsResponse> response) {
                CardsResponse cardResponse = response.body();
                if (cardResponse != null) {
                    if (cardResponse.isSuccess()) {
                        callback.onLoaded(cardResponse.getCards());
                    } else {
                        callback.onError(cardResponse.getDescription());
                    }
                } else {
                    // Retrofit leaves the body null for unsuccessful statuses, so the HTTP status
                    // message is reported instead.
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<CardsResponse> call, Throwable t) {
                // Network or conversion failures are reduced to their message text for the list
                // callback.
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void deactivateCard(Map<String, String> params, final CardCallback callback) {
        Call<CardDeactivationResponse> call = ApiClient.getInstance().getPaymentApi().deactivateCard(params);
        call.enqueue(new CancellableCallback<CardDeactivationResponse>() {
            @Override
            public void handleResponse(Call<CardDeactivationResponse> call, Response<CardDeactivationResponse> response) {
                CardDeactivationResponse deactivationResponse = response.body();
                if (deactivationResponse != null) {
                    if (deactivationResponse.isSuccess()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(deactivationResponse.getDescription());
                    }
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void handleFailure(Call<CardDeactivationResponse> call, Throwable t) {
                // Unlike fetchCards, this passes the whole Throwable on, and the presenter
                // extracts its message.
                callback.onError(t);
            }
        });
    }

}
