/*
 * Runs a full social sign-in in two stages. A SocialAuthLauncher first obtains the provider's
 * access token, then SocialLoginClient exchanges it with the user API. On success the returned
 * user response is stored in UserProfileStorage before onLoggedIn fires, and an error from either
 * stage goes straight to the caller's showError.
 */
package com.lorvotix.logic.business.entity.social;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;

import ua.lorvotix.api.models.client.UserResponse;

public class SocialLoginManager {

    private SocialLoginClient client;
    private UserProfileStorage userStore;

    public SocialLoginManager(SocialLoginClient client, UserProfileStorage userStore) {
        this.client = client;
        this.userStore = userStore;
    }

    public interface AuthCallback extends ErrorView {
        void onLoggedIn();
    }

    public void authenticate(final String social, SocialAuthLauncher launcher, final String tokenSecret, final AuthCallback callback) {
        launcher.launch(new SocialAuthLauncher.SignInCallback() {
            @Override
            public void onAccessToken(String accessToken) {
                client.loginBySocial(social, accessToken, tokenSecret, new SocialLoginClient.LoginCallback() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        // save user
                        userStore.saveSession(response);
                        // Called after the save, so listeners that read the profile store already
                        // see the new user.
                        callback.onLoggedIn();
                    }

                    @Override
                    public void showError(String message) {
                        callback.showError(message);
                    }
                });
            }

            @Override
            public void showError(String message) {
                // Launcher errors, including a cancelled provider sign-in, end here without any
                // API call.
                callback.showError(message);
            }
        });
    }

}
