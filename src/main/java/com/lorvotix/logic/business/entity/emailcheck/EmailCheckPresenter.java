/*
 * Asks the remote source whether an account exists for an email, and turns the answer into one of
 * two view callbacks, passing errors through unchanged. The remote source calls onResult only for
 * a body flagged successful, so this code just branches on the exists flag.
 */
package com.lorvotix.logic.business.entity.emailcheck;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.emailcheck.remote.EmailCheckRemoteSource;

import ua.lorvotix.api.models.client.UserExistsResponse;

/**
 * Checks whether an account with the given email already exists
 */
public class EmailCheckPresenter {

    private EmailCheckRemoteSource remoteSource;

    public EmailCheckPresenter(EmailCheckRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    public void checkEmail(String email, final EmailCheckCallback callback) {
        remoteSource.checkExists(email, new EmailCheckRemoteSource.ResultCallback() {
            @Override
            public void onResult(UserExistsResponse response) {
                // Reaching here means the server call succeeded; the flag alone picks between the
                // two outcomes.
                if (response.getExists()) {
                    callback.onEmailExists();
                } else {
                    callback.onEmailFree();
                }
            }

            @Override
            public void showError(String message) {
                callback.showError(message);
            }
        });
    }

    /**
     * For a successful lookup this gets onEmailExists or onEmailFree; in other cases it gets
     * showError.
     */
    public interface EmailCheckCallback extends ErrorView {
        void onEmailExists();
        void onEmailFree();
    }

}
