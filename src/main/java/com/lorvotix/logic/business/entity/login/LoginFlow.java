/*
 * Logs a user in by chaining two asynchronous requests: sign-in, then a profile-card fetch using
 * the auth key sign-in returned. Only when both succeed is the profile saved as the session and
 * the listener told login finished. An error at either stage goes to the same showError, so the
 * listener cannot tell which stage failed.
 */
package com.lorvotix.logic.business.entity.login;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.business.entity.login.api.SignInRequest;
import com.lorvotix.logic.business.entity.profile.api.ProfileCardLoader;

import ua.lorvotix.api.models.client.UserResponse;

public class LoginFlow {
    private SignInRequest signInLoader;
    private ProfileCardLoader profileLoader;
    private UserProfileStorage sessionStore;

    public LoginFlow(SignInRequest signInLoader, ProfileCardLoader profileLoader,
                     UserProfileStorage sessionStore) {
        this.signInLoader = signInLoader;
        this.profileLoader = profileLoader;
        this.sessionStore = sessionStore;
    }

    public void logIn(String email, String password, final LoginListener listener) {
        signInLoader.signIn2(email, password, new SignInRequest.SignInListener() {
            @Override
            public void onSignedIn(UserResponse userResponse) {
                // The profile request starts inside the sign-in success callback because it needs
                // the auth key from that response.
                profileLoader.fetchProfileCard(userResponse.getAuthKey(), new ProfileCardLoader.Callback2() {
                    @Override
                    public void onSuccess(UserResponse profileCard) {
                        // Saving before onLoginComplete means the listener already finds the new
                        // session in the store when it is notified.
                        sessionStore.saveSession(profileCard);
                        listener.onLoginComplete();
                    }

                    @Override
                    public void showError(String error) {
                        listener.showError(error);
                    }
                });
            }

            @Override
            public void showError(String error) {
                listener.showError(error);
            }
        });
    }

    public interface LoginListener extends ErrorView {
        void onLoginComplete();
    }
}
