/*
 * Fetches the user's bonus list from the user API and reports the outcome to a BonusListener.
 * loadBonuses builds request parameters from the session and the account token, then enqueues the
 * call. The reply reaches exactly one listener callback: the bonus list on success, or an error
 * text taken from the server result, the HTTP status message or the failure exception.
 */
package com.lorvotix.logic.bonus;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.client.BonusList;
import ua.lorvotix.api.models.client.BonusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BonusLoader {

    private SessionConfig session;
    private TokenStorage account;

    public BonusLoader(SessionConfig session, TokenStorage account) {
        this.session = session;
        this.account = account;
    }

    /**
     * Returns at once, because enqueue runs the request asynchronously; the listener is called
     * later from the Retrofit callback.
     */
    public void loadBonuses(final BonusListener listener) {
        RequestParams.Builder builder = new RequestParams.Builder(session);

        builder.put("auth_key", account.getToken());
        builder.put("limit", "0");

        ApiClient.getInstance().getUserApi().getBonusList(builder.build()).enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                BonusResponse bonusResponse = response.body();
                if (bonusResponse != null) {
                    if (bonusResponse.isSuccess()) {
                        listener.onBonusLoaded(bonusResponse.getBonuses());
                    } else {
                        listener.showError(bonusResponse.getResult().getDescription());
                    }
                } else {
                    // Retrofit gives a null body for an unsuccessful HTTP status, so the status
                    // message is shown as the error instead.
                    listener.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                listener.showError(t.getLocalizedMessage());
            }
        });
    }

    public interface BonusListener extends ErrorView {
        void onBonusLoaded(BonusList bonusList);
    }
}
