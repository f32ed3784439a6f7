/*
 * Fragment without a view that runs a Facebook login as soon as it is created and passes the
 * outcome to a SignInCallback. onCreate initialises the SDK, registers a result handler with
 * LoginManager and requests the email read permission. The login screen's result comes back
 * through onActivityResult, which must be forwarded to the CallbackManager for the handler to
 * fire.
 */
package com.lorvotix.logic.business.entity.social.auth.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher;

import java.util.Collections;

public class FacebookLoginFragment extends Fragment {

    /**
     * Set by the launcher before the fragment is added, and each handler skips delivery while it
     * is null.
     */
    private SocialAuthLauncher.SignInCallback callback;
    private CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FacebookSdk.sdkInitialize(getActivity());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (callback != null) {
                    callback.onAccessToken(loginResult.getAccessToken().getToken());
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    // A user cancel is reported as an error with an empty message.
                    callback.showError("");
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (callback != null) {
                    callback.showError(error.getMessage());
                }
            }
        });

        // Starts the login immediately, so adding the fragment is what triggers sign-in.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    public void setCallback(SocialAuthLauncher.SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
