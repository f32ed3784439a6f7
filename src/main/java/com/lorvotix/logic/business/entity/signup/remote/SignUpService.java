/*
 * Sends a sign-up request to the remote user API and reports the result through
 * SignUpServiceCallback. It builds request parameters from the SessionConfig plus email, phone and
 * name, enqueues the Retrofit call, and maps each outcome to either onSuccess with the parsed user
 * or showError with a message.
 */
package com.lorvotix.logic.business.entity.signup.remote;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.signup.SignUpRequest;

import retrofit2.Call;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.UserResponse;

public class SignUpService {

    private SessionConfig requestFactory;

    public SignUpService(SessionConfig requestFactory) {
        this.requestFactory = requestFactory;
    }

    public void signUp2(SignUpRequest request, final SignUpServiceCallback signUpCallback) {
        // The builder is seeded with the SessionConfig, so each request carries its settings along
        // with the three fields added below.
        RequestParams.Builder builder = new RequestParams.Builder(requestFactory);
        builder.put("email", request.getEmail());
        builder.put("phone", request.getPhone());
        builder.put("name", request.getName());

        // enqueue runs the call asynchronously, so signUp2 returns before any callback fires.
        Call<UserResponse> call = ApiClient.getInstance()
                .getUserApi()
                .signUp(builder.build());
        call.enqueue(new CancellableCallback<UserResponse>() {
            @Override
            public void handleResponse(Call<UserResponse> call, Response<UserResponse> response) {
                UserResponse body = response.body();
                // The body is null when the server answers with a non-2xx status, and that case is
                // reported with the HTTP status message instead.
                if (body != null) {
                    // A parsed body can still signal failure; its description then becomes the
                    // error text.
                    if (body.isSuccess()) {
                        signUpCallback.onSuccess(body);
                    } else {
                        signUpCallback.showError(body.getDescription());
                    }
                } else {
                    signUpCallback.showError(response.message());
                }
            }

            @Override
            public void handleFailure(Call<UserResponse> call, Throwable t) {
                // Network and conversion failures end up here; the message may be null when the
                // throwable carries none.
                signUpCallback.showError(t.getMessage());
            }
        });
    }

    public interface SignUpServiceCallback extends ErrorView {
        void onSuccess(UserResponse response);
    }
}
