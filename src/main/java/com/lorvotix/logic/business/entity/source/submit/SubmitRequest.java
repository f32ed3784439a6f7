/*
 * Posts the chosen insurance packets for a booking to the insurance API and reports the outcome
 * through SubmitCallback. The constructor reads the session id and user token once, so a request
 * object keeps those values even if their sources change later. submit builds the form from the
 * session config, fixed fields and the checked packets, then enqueues the call with Retrofit, so
 * the result arrives asynchronously.
 */
package com.lorvotix.logic.business.entity.source.submit;

import android.support.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.products.BookingResponse;
import ua.lorvotix.api.models.products.ProductCache;

public class SubmitRequest {

    public interface SubmitCallback {
        void onSuccess();
        void onError(String message);
    }

    private SessionConfig config;

    private String sessionId;

    private String userToken;

    public SubmitRequest(SessionConfig config, TokenSource sessionSource, TokenStorage user) {
        this.config = config;
        this.sessionId = sessionSource.getToken();
        this.userToken = user.getToken();
    }

    public void submit(@NonNull ProductCache cache, String locator, final SubmitCallback callback) {

        RequestParams.Builder builder = new RequestParams.Builder(config);
        builder.put("session_id", sessionId);
        builder.put("locator", locator);
        builder.put("user_token", userToken);
        builder.put("cache_key", cache.getCacheKey());
        builder.put("service", "avia");
        builder.putAll(PacketFormFields.toFormFields(cache));

        Call<BookingResponse> insurance = ApiClient.getInstance()
                .getInsuranceApi().create(builder.build());

        insurance.enqueue(new Callback<BookingResponse>() {
            @Override public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so in that case the HTTP
                // status message is reported instead.
                BookingResponse body = response.body();
                if(body != null) {
                    if(body.isSuccess()) {
                        callback.onSuccess();
                    } else {
                        // When the body parses but isSuccess is false, the server's description is
                        // passed on as the error.
                        callback.onError(body.getDescription());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override public void onFailure(Call<BookingResponse> call, Throwable t) {
                // Transport failures and errors while handling the response report a null message,
                // so callbacks must accept null.
                callback.onError(null);
            }
        });
    }
}
