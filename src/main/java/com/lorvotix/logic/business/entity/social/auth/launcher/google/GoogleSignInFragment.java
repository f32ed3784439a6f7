/*
 * Runs the Google sign-in flow from inside a fragment and reports the outcome to a SignInCallback.
 * onCreate builds a GoogleApiClient auto-managed by the host activity and at once starts the
 * sign-in screen. onActivityResult turns the returned intent into a GoogleSignInResult, which
 * handleSignInResult either passes to TokenTask with the account's e-mail or reports as an error.
 * Connection failures reach the same listener as errors, and onStop releases the client.
 */
package com.lorvotix.logic.business.entity.social.auth.launcher.google;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher.SignInCallback;
import com.lorvotix.logic.business.log.EventTracker;

/**
 * Headless fragment that starts the sign-in flow as soon as it is created and hands the result to
 * the listener.
 */
public class GoogleSignInFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set only by newInstance, so an instance the system recreates through the no-argument
     * constructor has a null listener.
     */
    private SignInCallback listener;
    /**
     * Null until onCreate builds it.
     */
    private GoogleApiClient apiClient;

    /**
     * The listener lives only on this instance, not in the arguments Bundle. Every listener call
     * here is null-checked.
     */
    public static GoogleSignInFragment newInstance(SignInCallback callback) {
        GoogleSignInFragment fragment = new GoogleSignInFragment();
        fragment.setListener(callback);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs on every creation of the fragment, including a recreation by the system, so each
        // creation starts a new sign-in screen.
        super.onCreate(savedInstanceState);
        // Asks for the e-mail, which TokenTask is given, and for the basic profile on top of the
        // default sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build();
        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle, and
        // routes failures through this fragment to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(getActivity())
            .enableAutoManage(getActivity(), this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build();
        // Must follow building apiClient, because the intent comes from it. Request code 12 must
        // match the check in onActivityResult.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        startActivityForResult(signInIntent, 12);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (listener != null) {
            listener.showError(connectionResult.getErrorMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results carrying other request codes are ignored.
        if (requestCode == 12) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void setListener(SignInCallback listener) {
        this.listener = listener;
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // Logs the success flag under the "myLogs" tag before any branch, so failures are logged
        // too.
        EventTracker.trackScreen("myLogs", "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // A successful result without an account is reported as an error with an empty
            // message.
            if (acct != null) {
                // The token is fetched off the main thread. TokenTask reports to the same
                // listener, including when the token is null.
                TokenTask task = new TokenTask(getActivity(), listener);
                task.execute(acct.getEmail());
            } else {
                if (listener != null) {
                    listener.showError("");
                }
            }
        } else {
            if (listener != null) {
                // A failed result passes its status message on as the error text.
                listener.showError(result.getStatus().getStatusMessage());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Only calls super; the listener comes from newInstance, not from the context.
        super.onAttach(context);
    }

    /**
     * Releases the auto-managed client bound to the activity. This is skipped if onCreate never
     * built it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (apiClient != null) {
            // Auto-management is stopped before the explicit disconnect, while getActivity() still
            // returns the host.
            apiClient.stopAutoManage(getActivity());
            apiClient.disconnect();
        }
    }
}
