/*
 * Sends an email to the user API's exist endpoint asynchronously through Retrofit and reports back
 * through a ResultCallback. The request parameters start from the shared SessionConfig. A reply
 * becomes a result only when its body is present and flagged successful; every other outcome
 * becomes an error message.
 */
package com.lorvotix.logic.business.entity.emailcheck.remote;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import retrofit2.Call;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.UserExistsResponse;

/**
 * Checks if an email exists on server
 */
public class EmailCheckRemoteSource {

    private SessionConfig requestContext;

    public EmailCheckRemoteSource(SessionConfig requestContext) {
        this.requestContext = requestContext;
    }

    public void checkExists(String email, final ResultCallback callback) {
        RequestParams.Builder builder = new RequestParams.Builder(requestContext);
        builder.put("email", email);

        Call<UserExistsResponse> call = ApiClient.getInstance().getUserApi().exist(builder.build());
        // enqueue returns at once and the callback runs later, so checkExists itself never reports
        // anything to the caller.
        call.enqueue(new CancellableCallback<UserExistsResponse>() {
            @Override
            public void handleResponse(Call<UserExistsResponse> call, Response<UserExistsResponse> response) {
                UserExistsResponse body = response.body();
                if (body != null && body.isSuccess()) {
                    callback.onResult(body);
                } else {
                    // Uses the server's own description when there is a body; with no parsed body,
                    // such as on a non-2xx status, it falls back to the HTTP status message.
                    callback.showError(body != null ? body.getDescription() : response.message());
                }
            }

            @Override
            public void handleFailure(Call<UserExistsResponse> call, Throwable t) {
                // For network or conversion failures this passes on the throwable's localized
                // message, which may be null.
                callback.showError(t.getLocalizedMessage());
            }
        });

    }

    public interface ResultCallback extends ErrorView {
        void onResult(UserExistsResponse response);
    }

}
