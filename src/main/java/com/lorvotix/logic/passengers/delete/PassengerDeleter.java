/*
 * Deletes a saved passenger through the remote passenger API and reports the outcome to a
 * callback. The constructor stores session settings and a token store. Each deletePassenger call
 * builds fresh request parameters from them, sends the request asynchronously through Retrofit's
 * enqueue, and forwards either success or the failure's localized message to the caller's
 * DeleteCallback.
 */
package com.lorvotix.logic.passengers.delete;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import retrofit2.Call;
import retrofit2.Response;
import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;

public class PassengerDeleter {
    private SessionConfig settings;
    private TokenStorage authStore;

    public PassengerDeleter(SessionConfig settings,
                            TokenStorage authStore) {

        this.settings = settings;
        this.authStore = authStore;
    }

    public void deletePassenger(String passengerId, final DeleteCallback callback) {

        RequestParams.Builder builder = new RequestParams.Builder(settings);

        builder.put("service", "avia");
        // The token is read on each call rather than at construction, so a token stored after this
        // object was built is still the one sent.
        builder.put("token", authStore.getToken());
        builder.put("passenger_id", passengerId);

        ApiClient.getInstance()
                .getUserPassengerApi()
                .destroyPassenger(builder.build())
                .enqueue(new CancellableCallback<Object>() {
                    @Override
                    public void handleResponse(Call<Object> call, Response<Object> response) {
                        callback.onSuccess();
                    }

                    @Override
                    public void handleFailure(Call<Object> call, Throwable t) {
                        // Throwable.getLocalizedMessage can return null, so showError may receive
                        // null here.
                        callback.showError(t.getLocalizedMessage());
                    }
                });

    }

    public interface DeleteCallback extends ErrorView{

        void onSuccess();
    }
}
