/*
 * Runs a login attempt for a view: it checks connectivity, asks a LoginValidator to check the
 * email and password, and only when that passes hands them to a LoginFlow to log in. Every outcome
 * from either step is forwarded to the LoginView, followed by hideProgress. setView must be called
 * before login, since the view field stays null until then and login dereferences it.
 */
package com.lorvotix.logic.business.entity.login2;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.login.LoginFlow;
import com.lorvotix.logic.business.entity.login.LoginValidator;

public class LoginPresenter {
    private LoginView view;
    private LoginValidator loginInteractor;
    private LoginFlow registrationInteractor;
    private NetworkChecker networkStatus;

    public LoginPresenter(NetworkChecker networkStatus, LoginValidator loginInteractor, LoginFlow registrationInteractor) {
        this.loginInteractor = loginInteractor;
        this.registrationInteractor = registrationInteractor;
        this.networkStatus = networkStatus;
    }

    public void setView(LoginView view) {
        this.view = view;
    }

    /**
     * When offline, nothing is validated or sent; the view only receives showNoInternetError.
     */
    public void login(final String email, final String password) {
        if (networkStatus.isOnline()) {
            view.showContent();
            loginInteractor.validate(email, password, new LoginValidator.ValidationCallback() {
                @Override
                public void onValidationPassed() {
                    // Runs only from the validator's pass callback, so a failed email or password
                    // check never reaches the login call.
                    registrationInteractor.logIn(email, password, new LoginFlow.LoginListener() {
                        @Override
                        public void onLoginComplete() {
                            view.onLoginComplete();
                            view.hideProgress();
                        }

                        @Override
                        public void showError(String error) {
                            view.showError(error);
                            view.hideProgress();
                        }
                    });
                }

                @Override
                public void onPasswordError(String error) {
                    view.onPasswordError(error);
                    view.hideProgress();
                }

                @Override
                public void onEmailError(String error) {
                    view.onEmailError(error);
                    view.hideProgress();
                }
            });
        } else view.showNoInternetError();
    }
}
