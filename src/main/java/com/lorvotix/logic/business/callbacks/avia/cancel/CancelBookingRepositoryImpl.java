/*
 * Sends the cancel request through the avia API of the shared ApiClient and maps the reply onto
 * CancelBookingCallback. The call is enqueued, so cancelBooking returns at once and cb is invoked
 * later from the CancellableCallback methods.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import retrofit2.Call;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.avia.StatusResponse;

public class CancelBookingRepositoryImpl implements CancelBookingContracts.CancelBookingRepository {

    @Override
    public void cancelBooking(SessionConfig config, String locator, String authKey, final CancelBookingContracts.CancelBookingCallback cb) {
        // Parameters start from the session config, then add auth_key and locator.
        RequestParams.Builder builder = new RequestParams.Builder(config);
        builder.put("auth_key", authKey);
        builder.put("locator", locator);
        ApiClient.getInstance().getAviaApi().cancelBook(builder.build())
                .enqueue(new CancellableCallback<StatusResponse>() {
                    @Override
                    public void handleResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        StatusResponse body = response.body();
                        // Retrofit leaves the body null for non-2xx responses, so that case
                        // reports the HTTP status message instead.
                        if (body != null) {
                            // Both flags must be true to count as cancelled; for example a reply
                            // whose isSuccess is true but whose isStatusSuccess is false yields
                            // showError(null).
                            if (body.isSuccess() && body.isStatusSuccess()) {
                                cb.onCancelled();
                            } else {
                                cb.showError(null);
                            }
                        } else {
                            cb.showError(response.message());
                        }
                    }

                    @Override
                    public void handleFailure(Call<StatusResponse> call, Throwable t) {
                        // Network or parsing failures report the throwable's localized message,
                        // which may itself be null.
                        cb.showError(t.getLocalizedMessage());
                    }
                });
    }
}
