package com.facebook.login;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (facebook-login is not served here): registers
 * login callbacks and logs in with read permissions. There is no Facebook app or web login on
 * this device: a login ends, on the main thread, as one the user cancelled, unless a test set a
 * token through FacebookLoginStandIn. The outcome goes to the callback registered last.
 */
public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> lastCallback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Ignores callbackManager; in the SDK, the callback is registered on it and gets the login
     * result through its onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        lastCallback = callback;
    }

    /**
     * Ignores fragment and permissions and opens no login screen, unlike the SDK.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        final FacebookCallback<LoginResult> callback = lastCallback;
        if (callback == null) {
            return;
        }
        final String token = FacebookLoginStandIn.accessToken();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(token)));
                } else {
                    callback.onCancel();
                }
            }
        });
    }
}
