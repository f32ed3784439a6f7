/*
 * Defines the password-restore flow: a service that validates the restoration key and the new
 * password pair and then submits them, a validation callback with one method per outcome, and the
 * view the presenter drives. The submission reuses the reminder flow's RemindCallback for its
 * success or error result.
 */
package com.lorvotix.logic.business.password.restore;

import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.password.remind.RemindContract;

public interface RestoreContract {
    interface ValidationCallback {
        void onEmptyKey();

        void onInvalidPassword();

        void onValidPassword();
    }

    interface RestoreService {
        /**
         * RestoreServiceImpl can fire both onEmptyKey and onInvalidPassword for the same input, so
         * a caller must handle more than one failure per call.
         */
        void validatePasswords(String key, String password, String confirmPassword, ValidationCallback callback);

        void restorePassword(SessionConfig sessionConfig, String key, String password, String confirmPassword, RemindContract.RemindCallback callback);
    }

    interface RestoreView extends ContentProgressView, Listener {
        void showMessage(String message);

        void showEmptyKeyError();

        void showPasswordError();

        void showSuccess();
    }
}
