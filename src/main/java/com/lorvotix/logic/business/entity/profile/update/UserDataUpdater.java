/*
 * Posts a user's new name, phone and subscription flag to the user API's changeUserData endpoint,
 * authenticated with the token from TokenStorage, and reports through an UpdateCallback.
 * Parameters start from the shared SessionConfig. The request runs asynchronously, and its reply
 * is sorted into three outcomes: success, an error described by the server, or a transport-level
 * error.
 */
package com.lorvotix.logic.business.entity.profile.update;

import retrofit2.Call;
import retrofit2.Response;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.UserResponse;

/**
 * Sends updated general account data (without password) to server
 */
public class UserDataUpdater {
    private SessionConfig requestContext;
    private TokenStorage sessionManager;

    public UserDataUpdater(SessionConfig requestContext, TokenStorage sessionManager) {
        this.requestContext = requestContext;
        this.sessionManager = sessionManager;
    }

    public void updateUserData(String name,
                               String phone,
                               boolean isSubscribed,
                               final UpdateCallback callback) {

        RequestParams.Builder builder = new RequestParams.Builder(requestContext);
        // The token is read at call time, so each request uses whatever token the storage holds at
        // that moment.
        builder.put("auth_key", sessionManager.getToken());
        builder.put("name", name);
        builder.put("phone", phone);
        boolean subscribeStatus = isSubscribed;
        // Sent as text: true becomes "true" and false becomes "false".
        builder.put("subscribe_status", String.valueOf(subscribeStatus));

        ApiClient.getInstance().getUserApi()
                .changeUserData(builder.build())
                .enqueue(new CancellableCallback<UserResponse>() {
                    @Override
                    public void handleResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        UserResponse userResponse = response.body();
                        // A null body, as Retrofit gives for a non-2xx status, falls through to
                        // the HTTP status message below.
                        if (userResponse != null) {
                            if (userResponse.isSuccess()) {
                                callback.onSuccess(userResponse);
                            } else {
                                callback.showError(userResponse.getDescription());
                            }
                        } else {
                            callback.showError(response.message());
                        }
                    }

                    @Override
                    public void handleFailure(Call<UserResponse> call, Throwable t) {
                        // For network or conversion failures this passes on the throwable's
                        // localized message, which may be null.
                        callback.showError(t.getLocalizedMessage());
                    }
                });
    }

    public interface UpdateCallback extends ErrorView {
        void onSuccess(UserResponse response);
    }

}
