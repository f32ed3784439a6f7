/*
 * Performs a sign-up through SignUpService and, on success, stores the returned user session in
 * UserProfileStorage before telling the caller. Error messages are passed through to the caller
 * unchanged.
 */
package com.lorvotix.logic.business.entity.signup;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.business.entity.signup.remote.SignUpService;

import ua.lorvotix.api.models.client.UserResponse;

public class SignUpInteractor {

    private SignUpService signUpService;
    private UserProfileStorage userStore;

    public SignUpInteractor(SignUpService service, UserProfileStorage store) {
        signUpService = service;
        userStore = store;
    }

    public void signUp(SignUpRequest request, final SignUpInteractorCallback callback) {
        signUpService.signUp2(request, new SignUpService.SignUpServiceCallback() {
            @Override
            public void onSuccess(UserResponse user) {
                // The session is saved before the caller hears of success; if saveSession throws,
                // onSuccess is never reached.
                userStore.saveSession(user);
                callback.onSuccess();
            }

            @Override
            public void showError(String message) {
                callback.showError(message);
            }
        });
    }

    /**
     * Result callback for callers; failures arrive through the inherited ErrorView method as
     * message strings.
     */
    public interface SignUpInteractorCallback extends ErrorView {
        void onSuccess();
    }
}
