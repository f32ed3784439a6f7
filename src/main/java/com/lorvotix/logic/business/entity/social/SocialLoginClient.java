/*
 * Sends a social-network sign-in to the user API. It builds request parameters from the session
 * config plus the provider name and token, enqueues the call asynchronously, and maps the outcome
 * onto LoginCallback. A successful body goes to onSuccess, while an unsuccessful body, a missing
 * body or a transport failure each go to showError with the matching message.
 */
package com.lorvotix.logic.business.entity.social;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.client.UserResponse;

public class SocialLoginClient {

    private SessionConfig apiParams;

    public SocialLoginClient(SessionConfig apiParams) {
        this.apiParams = apiParams;
    }

    public interface LoginCallback extends ErrorView {
        void onSuccess(UserResponse response);
    }

    public void loginBySocial(String social, String token, String tokenSecret, final LoginCallback callback) {
        RequestParams.Builder builder = new RequestParams.Builder(apiParams);
        builder.put("social", social);
        builder.put("token", token);
        // token_secret is sent only when a non-empty secret is given.
        if (tokenSecret != null && !TextUtils.isEmpty(tokenSecret)) {
            builder.put("token_secret", tokenSecret);
        }

        ApiClient.getInstance().getUserApi()
                .bySocial(builder.build())
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        UserResponse body = response.body();
                        // Retrofit leaves the body null for non-2xx responses, so the HTTP status
                        // message is reported instead.
                        if (body != null) {
                            if (body.isSuccess()) {
                                callback.onSuccess(body);
                            } else {
                                callback.showError(body.getDescription());
                            }
                        } else {
                            callback.showError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        // Network and conversion failures arrive here.
                        callback.showError(t.getLocalizedMessage());
                    }
                });
    }

}
