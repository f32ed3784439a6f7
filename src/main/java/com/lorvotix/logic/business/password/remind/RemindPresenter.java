/*
 * Drives the password-reminder screen: remind checks connectivity, asks the service to validate
 * the address and, on the continuing callback, sends the reminder request and maps its outcome
 * onto the view. setView must be called before remind, because every branch dereferences view.
 */
package com.lorvotix.logic.business.password.remind;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.password.remind.RemindContract.RemindCallback;
import com.lorvotix.logic.business.password.remind.RemindContract.RemindService;
import com.lorvotix.logic.business.password.remind.RemindContract.RemindView;
import com.lorvotix.logic.business.password.remind.RemindContract.ValidateCallback;

public class RemindPresenter {

    private RemindService service;

    private RemindView view;

    private NetworkChecker connection;

    public RemindPresenter(NetworkChecker connection) {
        this.connection = connection;
        // The service is built here, so only the network checker comes in through the constructor.
        service = new RemindServiceImpl();
    }

    public void setView(RemindView view) {
        this.view = view;
    }

    public void remind(final SessionConfig sessionConfig, final String emailStr) {
        // When offline, nothing reaches the service and the view gets the no-internet error
        // instead.
        if (connection.isOnline()) {
            service.validateEmail(emailStr, new ValidateCallback() {

                @Override
                public void onValid() {
                    // RemindServiceImpl calls this branch when InputValidator rejects the address,
                    // and the flow ends here without any request.
                    view.showSuccess();
                }

                @Override
                public void onInvalid() {
                    view.showContent();
                    // The request is sent only from this branch. Its callback hides progress
                    // before showing either the sent confirmation or the error message.
                    service.remindPassword(sessionConfig, emailStr, new RemindCallback() {
                        @Override
                        public void onSuccess() {
                            view.hideProgress();
                            view.showEmailSent();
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
