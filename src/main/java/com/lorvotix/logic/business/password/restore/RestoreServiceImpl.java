/*
 * Implements restore. validatePasswords checks the key and both password fields locally and
 * reports each problem it finds, and restorePassword sends the key and the new password to the
 * user API, turning the asynchronous reply into onSuccess or onError.
 */
package com.lorvotix.logic.business.password.restore;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.password.remind.RemindContract;
import com.lorvotix.logic.business.password.restore.RestoreContract.RestoreService;
import com.lorvotix.logic.business.password.restore.RestoreContract.ValidationCallback;
import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.RestorePasswordResponse;

public class RestoreServiceImpl implements RestoreService {
    @Override
    public void validatePasswords(String key, String password, String confirmPassword, ValidationCallback callback) {
        // valid collects the result of both checks, so each failing check reports on its own and
        // onValidPassword fires only when neither failed.
        boolean valid = true;
        if (TextUtils.isEmpty(key)) {
            callback.onEmptyKey();
            valid = false;
        }
        // Worked cases: "secret1"/"secret1" passes; "abc12"/"abc12" fails because its length is 5,
        // below 6; "secret1"/"secret2" fails on mismatch. The empty checks come first, so length()
        // is reached only for non-empty strings.
        if (TextUtils.isEmpty(password)
                || TextUtils.isEmpty(confirmPassword)
                || password.length() < 6
                || confirmPassword.length() < 6
                || !password.contentEquals(confirmPassword)) {
            callback.onInvalidPassword();
            valid = false;
        }
        if (valid) {
            callback.onValidPassword();
        }
    }

    @Override
    public void restorePassword(SessionConfig sessionConfig, String key, String password, String confirmPassword, final RemindContract.RemindCallback callback) {
        RequestParams.Builder params = new RequestParams.Builder(sessionConfig);
        params.put("restoration_key", key);
        // confirmPassword is used only in validation; only the key and the password are sent,
        // under "restoration_key" and "password".
        params.put("password", password);
        ApiClient.getInstance().getUserApi().restorePassword(params.build()).enqueue(new CancellableCallback<RestorePasswordResponse>() {
            @Override
            public void handleResponse(Call<RestorePasswordResponse> call, Response<RestorePasswordResponse> response) {
                RestorePasswordResponse body = response.body();
                // With a parsed body, the server's result decides the outcome; without one, the
                // HTTP response message is reported.
                if (body != null) {
                    if (body.isSuccess()) {
                        callback.onSuccess();
                    } else {
                        callback.onError(body.getResult().getDescription());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void handleFailure(Call<RestorePasswordResponse> call, Throwable t) {
                // Reports the failure's localized message, which a Throwable may leave null.
                callback.onError(t.getLocalizedMessage());
            }
        });
    }
}
