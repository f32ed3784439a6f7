/*
 * Contract between the sign-in screen and its presenter. The view, also a ContentProgressView, can
 * show an AuthMode or an error, clear the form, open the main screen and report isAuthorized. The
 * presenter reads isAuthorized to choose among these actions.
 */
package com.lorvotix.logic.business.callbacks.signin;

import com.lorvotix.logic.business.callbacks.ContentProgressView;

public interface SignInContract {

    interface SignInView extends ContentProgressView {
        void showMode(SignInPresenterImpl.AuthMode authMode);

        void showError(String errorMessage);

        void clearForm();

        void openMainScreen();

        boolean isAuthorized();
    }

    interface SignInPresenter {

        void switchToSignIn();

        void submitCredentials(String login, String pass, boolean notificationsEnabled, SignInPresenterImpl.AuthMode authMode);

        void switchToSignUp();

        void handleAuthResult(boolean success, String data, SignInPresenterImpl.AuthMode authMode);
    }
}
