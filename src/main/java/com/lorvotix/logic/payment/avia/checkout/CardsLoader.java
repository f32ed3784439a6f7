/*
 * Fetches the user's saved payment cards from the payment API and passes the outcome to a
 * CardsCallback. The request carries the session settings plus the auth token. The call runs
 * asynchronously through Retrofit's enqueue, so fetchCards returns before either callback method
 * runs. Each call ends in exactly one callback: cards on a successful body, otherwise an error
 * string.
 */
package com.lorvotix.logic.payment.avia.checkout;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.payment.CardList;
import ua.lorvotix.api.models.payment.CardsResponse;

class CardsLoader {
    private SessionConfig userData;
    private String authKey;

    public CardsLoader(SessionConfig userData, TokenStorage authKey) {
        this.userData = userData;
        // The token is read once here, so this instance never sees a later change to it; a new
        // loader is needed for that.
        this.authKey = authKey.getToken();
    }

    void fetchCards(final CardsCallback callback) {
        RequestParams.Builder builder = new RequestParams.Builder(userData);
        builder.put("auth_key", authKey);

        ApiClient.getInstance()
                .getPaymentApi()
                .getCards(builder.build())
                .enqueue(new Callback<CardsResponse>() {
                    @Override
                    public void onResponse(Call<CardsResponse> call, Response<CardsResponse> response) {
                        CardsResponse cardsResponse = response.body();
                        // A null body, for example on a non-2xx status, reports the HTTP status
                        // message instead.
                        if (cardsResponse != null) {
                            if (cardsResponse.isSuccess()) {
                                callback.onCardsLoaded(cardsResponse.getCards());
                            } else {
                                callback.onError(cardsResponse.getDescription());
                            }
                        } else
                            callback.onError(response.message());

                    }

                    @Override
                    public void onFailure(Call<CardsResponse> call, Throwable t) {
                        callback.onError(t.getLocalizedMessage());
                    }

                });
    }


    public interface CardsCallback {
        void onCardsLoaded(CardList cardList);

        void onError(String errorMessage);
    }
}
