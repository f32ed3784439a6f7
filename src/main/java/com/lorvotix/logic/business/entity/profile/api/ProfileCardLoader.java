/*
 * Fetches a user's profile card asynchronously, sending the given key as the auth_key parameter;
 * LoginFlow passes the auth key from sign-in here. Responses map like sign-in: a successful body
 * goes to onSuccess, a body marked failed sends its description to showError, and a missing body
 * sends the HTTP status message.
 */
package com.lorvotix.logic.business.entity.profile.api;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import retrofit2.Call;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.UserResponse;

public class ProfileCardLoader {
    private SessionConfig session;

    public ProfileCardLoader(SessionConfig config) {
        this.session = config;
    }

    public void fetchProfileCard(String cliPersId, final Callback2 profileCallback) {
        RequestParams.Builder builder = new RequestParams.Builder(session);
        builder.put("auth_key", cliPersId);

        Call<UserResponse> call = ApiClient.getInstance().getUserApi().getUserProfileCard(builder.build());
        call.enqueue(new CancellableCallback<UserResponse>() {
            @Override
            public void handleResponse(Call<UserResponse> call, Response<UserResponse> response) {
                UserResponse profileCard = response.body();
                if (profileCard != null) {
                    if (profileCard.isSuccess()) {
                        profileCallback.onSuccess(profileCard);
                    } else {
                        profileCallback.showError(profileCard.getDescription());
                    }
                } else {
                    // Retrofit returns a null body for non-2xx responses, which lands in this
                    // branch.
                    profileCallback.showError(response.message());
                }
            }

            @Override
            public void handleFailure(Call<UserResponse> call, Throwable t) {
                // Unlike SignInRequest, the failure text comes from getLocalizedMessage, which by
                // default equals getMessage and can be null.
                profileCallback.showError(t.getLocalizedMessage());
            }
        });
    }

    public interface Callback2 extends ErrorView {
        void onSuccess(UserResponse userResponse);
    }
}
