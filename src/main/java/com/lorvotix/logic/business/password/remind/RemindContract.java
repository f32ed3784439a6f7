/*
 * Defines the password-reminder flow: a service that checks an e-mail address and sends the
 * reminder request, the two callbacks it reports through, and the view the presenter drives, which
 * also inherits content, progress and listener behaviour.
 */
package com.lorvotix.logic.business.password.remind;

import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.callbacks.ContentProgressView;

public interface RemindContract {
    interface ValidateCallback {
        void onValid();

        void onInvalid();
    }

    interface RemindCallback {
        void onSuccess();

        /**
         * message is text for the user, taken from the server's result description or from the
         * transport error.
         */
        void onError(String message);
    }

    interface RemindService {
        void validateEmail(String emailStr, ValidateCallback callback);

        void remindPassword(SessionConfig sessionConfig, String emailStr, RemindCallback callback);
    }

    interface RemindView extends ContentProgressView, Listener {
        void showMessage(String message);

        void showSuccess();
        void showEmailSent();
    }
}
