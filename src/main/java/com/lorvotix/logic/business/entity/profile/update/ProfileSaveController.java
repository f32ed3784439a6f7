/*
 * Runs a profile edit through three stages: local checks of name and phone, submission to the
 * server, then storing the user record the server returns. A validation failure goes straight to
 * the caller's callback and ends the flow. Only onValid starts the network call, and the store is
 * written only after the server reports success, so a failed request leaves stored profile data as
 * it was.
 */
package com.lorvotix.logic.business.entity.profile.update;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;

import ua.lorvotix.api.models.client.UserResponse;

/**
 * Validates data, submits data to server and commits changes
 */
public class ProfileSaveController {

    private ProfileValidator validator;
    private UserDataUpdater updater;
    private UserProfileStorage userDataStore;

    public ProfileSaveController(ProfileValidator validator,
                                 UserDataUpdater updater,
                                 UserProfileStorage store) {
        this.validator = validator;
        this.updater = updater;
        this.userDataStore = store;
    }

    public void saveProfile(final String name,
                            final String phone,
                            final boolean isSubscribed,
                            final AccountUpdateCallback callback) {
        validator.validate(name, phone, new ProfileValidator.ValidationCallback() {
            @Override
            public void onNameError() {
                callback.onNameError();
            }

            @Override
            public void onPhoneError() {
                callback.onPhoneError();
            }

            @Override
            public void onValid() {
                // The network request starts only here, after both fields have passed.
                submitProfile(name, phone, isSubscribed, callback);
            }
        });
    }

    /**
     * Does no validation, so calling it directly sends name and phone to the server unchecked.
     */
    public void submitProfile(final String name,
                               final String phone,
                               final boolean isSubscribed,
                               final AccountUpdateCallback callback) {
        updater.updateUserData(name, phone, isSubscribed, new UserDataUpdater.UpdateCallback() {
            @Override
            public void onSuccess(UserResponse response) {
                // Stores the server's response rather than the submitted values, and does so
                // before onSaved, so code reacting to onSaved reads the updated profile.
                userDataStore.saveProfile(response);
                callback.onSaved();
            }

            @Override
            public void showError(String message) {
                callback.showError(message);
            }
        });
    }

    /**
     * Inherits onValid from the validator callback, but saveProfile passes on only the name and
     * phone errors, so onValid is never relayed to it.
     */
    public interface AccountUpdateCallback extends ErrorView, ProfileValidator.ValidationCallback {
        void onSaved();
    }

}
