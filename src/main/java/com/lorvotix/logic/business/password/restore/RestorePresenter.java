/*
 * Drives the password-restore screen: restore checks connectivity, has the service validate the
 * key and passwords, and submits them only when they pass, mapping the reply onto the view.
 * Validation failures go to field-specific errors without any request, and setView must come
 * before restore because every branch uses view.
 */
package com.lorvotix.logic.business.password.restore;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.password.remind.RemindContract;
import com.lorvotix.logic.business.password.restore.RestoreContract.RestoreService;
import com.lorvotix.logic.business.password.restore.RestoreContract.RestoreView;
import com.lorvotix.logic.business.password.restore.RestoreContract.ValidationCallback;

public class RestorePresenter {
    private RestoreService service;

    private RestoreView view;

    private NetworkChecker connection;

    public RestorePresenter(NetworkChecker connection) {
        this.connection = connection;
        // The service is built here, so only the network checker is supplied from outside.
        service = new RestoreServiceImpl();
    }

    public void setView(RestoreView view) {
        this.view = view;
    }

    public void restore(final SessionConfig sessionConfig, final String key, final String password, final String confirmPassword) {
        // When offline, validation is skipped entirely and only the no-internet error is shown.
        if (connection.isOnline()) {
            service.validatePasswords(key, password, confirmPassword, new ValidationCallback() {

                @Override
                public void onEmptyKey() {
                    // May be followed by showPasswordError in the same call when the passwords
                    // also fail.
                    view.showEmptyKeyError();
                }

                @Override
                public void onInvalidPassword() {
                    // No request follows; the user must correct the fields and call restore again.
                    view.showPasswordError();
                }

                @Override
                public void onValidPassword() {
                    view.showContent();
                    // This is the only path that reaches the network, and progress is hidden on
                    // both outcomes of the reply.
                    service.restorePassword(sessionConfig, key, password, confirmPassword, new RemindContract.RemindCallback() {
                        @Override
                        public void onSuccess() {
                            view.hideProgress();
                            view.showSuccess();
                        }

                        @Override
                        public void onError(String message) {
                            view.hideProgress();
                            view.showMessage(message);
                        }
                    });
                }
            });

        } else {
            view.showNoInternetError();
        }
    }
}
