/*
 * Runs a social login only when the device is online. It shows the content state, passes the user
 * name, launcher and code to SocialLoginManager, and maps its success or error to view calls,
 * hiding progress after each. Offline, it reports a no-internet error and makes no request.
 */
package com.lorvotix.logic.business.entity.social.presenter;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.social.SocialLoginManager;
import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher;

public class AuthPresenter {
    private NetworkChecker networkChecker;
    private SocialLoginManager repository;
    private AuthView view;

    public AuthPresenter(NetworkChecker networkChecker, SocialLoginManager repository) {
        this.networkChecker = networkChecker;
        this.repository = repository;
    }

    public void setView(AuthView view) {
        this.view = view;
    }

    /**
     * setView must be called first, because view is used without a null check on both the online
     * and offline paths.
     */
    public void login(String userName, SocialAuthLauncher launcher, String code) {
        if (networkChecker.isOnline()) {
            view.showContent();
            repository.authenticate(userName, launcher, code, new SocialLoginManager.AuthCallback() {
                @Override
                public void onLoggedIn() {
                    // The outcome is passed to the view before progress is hidden; the error path
                    // keeps the same order.
                    view.onLoggedIn();
                    view.hideProgress();
                }

                @Override
                public void showError(String errorMessage) {
                    view.showError(errorMessage);
                    view.hideProgress();
                }
            });
        } else {
            view.showNoInternetError();
        }
    }
}
