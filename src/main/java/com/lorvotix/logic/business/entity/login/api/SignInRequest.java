/*
 * Sends an email and password sign-in request asynchronously and maps the answer to one listener
 * call. A body marked successful goes to onSignedIn; a body marked failed sends the server's
 * description to showError; a missing body sends the HTTP status message; a transport failure
 * sends the exception's message.
 */
package com.lorvotix.logic.business.entity.login.api;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import retrofit2.Call;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.UserResponse;

public class SignInRequest {
    private SessionConfig session;

    public SignInRequest(SessionConfig session) {
        this.session = session;
    }

    public void signIn2(String email, String password, final SignInListener signInListener) {
        RequestParams.Builder builder = new RequestParams.Builder(session);
        builder.put("email", email);
        builder.put("password", password);

        Call<UserResponse> call = ApiClient.getInstance().getUserApi().signIn(builder.build());
        call.enqueue(new CancellableCallback<UserResponse>() {
            @Override
            public void handleResponse(Call<UserResponse> call, Response<UserResponse> response) {
                UserResponse userResponse = response.body();
                if (userResponse != null) {
                    if (userResponse.isSuccess()) {
                        // onSignedIn gets the whole response, from which LoginFlow reads the auth
                        // key for the profile request.
                        signInListener.onSignedIn(userResponse);
                    } else {
                        signInListener.showError(userResponse.getDescription());
                    }
                } else {
                    // Retrofit leaves body() null for unsuccessful HTTP responses, so this branch
                    // reports the status line's message instead of a server description.
                    signInListener.showError(response.message());
                }
            }

            @Override
            public void handleFailure(Call<UserResponse> call, Throwable t) {
                // A Throwable's message can be null, in which case showError receives null.
                signInListener.showError(t.getMessage());
            }
        });
    }

    public interface SignInListener extends ErrorView {
        void onSignedIn(UserResponse userResponse);
    }
}
