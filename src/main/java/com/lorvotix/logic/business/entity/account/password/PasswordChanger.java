/*
 * Sends a password change request to the web service and turns the reply into a success or an
 * error callback. The request carries the auth token with the old and new passwords; the
 * confirmation field is not sent. An error message comes from the response body's description,
 * from the HTTP message when no body was parsed, or from the failure's localized message.
 */
package com.lorvotix.logic.business.entity.account.password;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.model.PasswordChange;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.ChangePasswordResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Performs password change. Result notified through callback.
 * It actually does not validate if password is valid.
 * Only performs request to webservice and reads response.
 */
public class PasswordChanger {

    private SessionConfig authConfig;
    /**
     * Read from token storage once in the constructor, so a token stored later is not seen by this
     * instance.
     */
    private String authKey;

    public PasswordChanger(SessionConfig config, TokenStorage session) {
        authConfig = config;
        this.authKey = session.getToken();
    }

    public void changePassword(final PasswordChange passwordChange, final PasswordChangeCallback callback) {
        // The session config seeds the parameter builder before the three request fields are
        // added.
        RequestParams.Builder builder = new RequestParams.Builder(authConfig);

        builder.put("auth_key", authKey);
        builder.put("password", passwordChange.getOldPassword());
        builder.put("new_password", passwordChange.getNewPassword());

        // Retrofit's enqueue runs the call asynchronously, so changePassword returns before any
        // callback fires.
        ApiClient.getInstance()
                .getUserApi()
                .changePassword(builder.build())
                .enqueue(new CancellableCallback<ChangePasswordResponse>() {

                    @Override
                    public void handleResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                        // Retrofit gives a null body for an unsuccessful HTTP status, which sends
                        // the error path to response.message().
                        ChangePasswordResponse body = response.body();
                        if (body != null) {
                            if (body.isSuccess()) {
                                callback.onSuccess();
                            } else {
                                // A failed body passes on its result message, empty if absent.
                                callback.showError(body.getDescription());
                            }
                        } else {
                            callback.showError(response.message());
                        }
                    }

                    @Override
                    public void handleFailure(Call<ChangePasswordResponse> call, Throwable t) {
                        // Request failures land here. The localized message may be null and is
                        // passed on unchanged.
                        callback.showError(t.getLocalizedMessage());
                    }
                });
    }


    /**
     * Adds onSuccess to the error callback so that one object receives both outcomes.
     */
    public interface PasswordChangeCallback extends ErrorView {

        void onSuccess();
    }
}
