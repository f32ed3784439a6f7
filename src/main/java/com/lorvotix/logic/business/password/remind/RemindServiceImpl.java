/*
 * Implements the reminder service. validateEmail checks the address synchronously with
 * InputValidator, and remindPassword posts it with the session parameters to the user API, turning
 * the asynchronous reply into onSuccess or onError.
 */
package com.lorvotix.logic.business.password.remind;

import retrofit2.Call;
import retrofit2.Response;

import com.lorvotix.logic.business.log.InputValidator;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.password.remind.RemindContract.RemindCallback;
import com.lorvotix.logic.business.password.remind.RemindContract.RemindService;
import com.lorvotix.logic.business.password.remind.RemindContract.ValidateCallback;
import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.client.RemindPasswordResponse;

public class RemindServiceImpl implements RemindService {

    @Override
    public void validateEmail(String emailStr, ValidateCallback callback) {
        // onInvalid() is the callback used when the e-mail passes the check
        if (InputValidator.isValidEmail(emailStr)) {
            callback.onInvalid();
        } else {
            // Reached when InputValidator rejects the address. The caller then finishes without a
            // network request.
            callback.onValid();
        }
    }

    @Override
    public void remindPassword(SessionConfig sessionConfig, String emailStr, RemindCallback callback) {
        RequestParams.Builder params = new RequestParams.Builder(sessionConfig);
        // The address is sent under the key "email", alongside the parameters the builder derives
        // from the session.
        params.put("email", emailStr);
        ApiClient.getInstance().getUserApi().remindPassword(params.build()).enqueue(new CancellableCallback<RemindPasswordResponse>() {
            @Override
            public void handleResponse(Call<RemindPasswordResponse> call, Response<RemindPasswordResponse> response) {
                RemindPasswordResponse body = response.body();
                // With a parsed body, the server's own result decides the outcome; without one,
                // the HTTP response message is reported, so a non-2xx reply still reaches onError.
                if (body != null) {
                    if (body.isSuccess()) {
                        callback.onSuccess();
                    } else {
                        // The description from the server's result becomes the message shown to
                        // the user.
                        callback.onError(body.getResult().getDescription());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void handleFailure(Call<RemindPasswordResponse> call, Throwable t) {
                // Transport failures report the throwable's message, which a Throwable may leave
                // null.
                callback.onError(t.getMessage());
            }
        });
    }
}
