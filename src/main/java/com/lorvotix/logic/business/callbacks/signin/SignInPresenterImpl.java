/*
 * Drives the sign-in screen. submitCredentials sends the form through ProfileSaveController, and
 * on a successful save it re-enters switchToSignIn or switchToSignUp according to the requested
 * mode. Each outcome of the save callback hides the progress. The mode switches and
 * handleAuthResult all consult view.isAuthorized() to decide between showing a mode and moving on.
 */
package com.lorvotix.logic.business.callbacks.signin;

import com.lorvotix.logic.features.payment.PaymentCallbackAdapter;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

public class SignInPresenterImpl implements SignInContract.SignInPresenter {
    private ProfileSaveController authService;
    private SignInContract.SignInView view;

    public SignInPresenterImpl(ProfileSaveController authService, SignInContract.SignInView view) {
        this.authService = authService;
        this.view = view;
    }

    @Override
    public void handleAuthResult(boolean success, String data, AuthMode authMode) {
        // On failure the data string is shown as the error text. On success the given mode is
        // shown while unauthorized, and the main screen opens once authorized.
        if (success) {
            if (!view.isAuthorized()) {
                view.showMode(authMode);
            } else {
                view.openMainScreen();
            }
        } else {
            view.showError(data);
        }
    }

    @Override
    public void switchToSignIn() {
        // When already authorized this does nothing, whereas switchToSignUp clears the form and
        // opens the main screen in that case.
        if (!view.isAuthorized()) {
            view.showMode(AuthMode.SIGN_IN);
        }
    }

    @Override
    public void switchToSignUp() {
        if (!view.isAuthorized()) {
            view.showMode(AuthMode.SIGN_UP);
        } else {
            view.clearForm();
            view.openMainScreen();
        }
    }

    @Override
    public void submitCredentials(final String login, String pass, boolean notificationsEnabled, final AuthMode authMode) {
        // showContent is called before the request is sent. The callbacks below only hide
        // progress, and the three error callbacks pass no message to the view.
        view.showContent();
        authService.submitProfile(login, pass, notificationsEnabled, new PaymentCallbackAdapter() {
            @Override
            public void onSaved() {
                view.hideProgress();
                if (authMode == AuthMode.SIGN_IN) {
                    switchToSignIn();
                } else {
                    switchToSignUp();
                }
            }

            @Override
            public void onNameError() {
                view.hideProgress();
            }

            @Override
            public void onPhoneError() {
                view.hideProgress();
            }

            @Override
            public void showError(String message) {
                view.hideProgress();
            }
        });
    }

    /**
     * After a successful save, SIGN_IN leads to switchToSignIn and any other value, here SIGN_UP,
     * leads to switchToSignUp.
     */
    public enum AuthMode {
        SIGN_IN,
        SIGN_UP
    }
}
