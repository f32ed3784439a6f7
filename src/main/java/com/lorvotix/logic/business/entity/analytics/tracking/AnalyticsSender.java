/*
 * Sends one analytics event per send call through the shared ApiClient's avia API. The request is
 * queued with enqueue, so the caller's thread is not blocked.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ua.lorvotix.api.ApiClient;

/**
 * Posts each event's params as a form to the log endpoint. Sending is fire-and-forget: the answer
 * and any failure are ignored.
 */
public class AnalyticsSender {

    // Relative, so it resolves against the ApiClient base URL, like the booking request.
    private static final String LOG_URL = "avia/log";

    public void send(Map<String, String> params) {
        // Each send call queues its own request, so events are never batched together.
        ApiClient.getInstance().getAviaApi().log(LOG_URL, params).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }
}
