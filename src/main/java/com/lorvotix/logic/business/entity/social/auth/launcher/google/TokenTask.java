/*
 * Fetches a Google OAuth access token off the main thread for the account name given as the first
 * execute argument, then hands it to the callback on the UI thread. requestToken asks
 * GoogleAuthUtil for a token with a fixed Google+ login scope. Every failure leaves the result
 * null, and the callback still receives that null. Two failures also start a recovery step: a Play
 * Services error dialog, or the intent the auth library supplies.
 */
package com.lorvotix.logic.business.entity.social.auth.launcher.google;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher;

import java.io.IOException;

class TokenTask extends AsyncTask<String, Void, String> {
    private FragmentActivity activity;
    private SocialAuthLauncher.SignInCallback listener;

    TokenTask(FragmentActivity activity, SocialAuthLauncher.SignInCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchTokenInBackground(params);
    }

    @Override
    protected void onPostExecute(String result) {
        notifyResult(result);
    }

    protected String fetchTokenInBackground(String... params) {
        // Only the first argument is read; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        return requestToken(params[0]);
    }

    protected void notifyResult(String result) {
        // A sign-in fragment the system recreated has no listener.
        if (listener != null) {
            listener.onAccessToken(result);
        }
    }

    /**
     * Blocks on the network, which is why it is called from doInBackground rather than from the UI
     * thread.
     */
    public String requestToken(String email) {
        String mToken = null;
        try {
            final String SCOPES = "oauth2:https://www.googleapis.com/auth/plus.login";
            mToken = GoogleAuthUtil.getToken(activity, email, SCOPES);
        }
        catch (final GooglePlayServicesAvailabilityException fPE) {
            // This runs on the task's worker thread, so the dialog is built and shown on the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(
                        fPE.getConnectionStatusCode(), activity, 11);
                    dialog.show();
                }
            });
        }
        catch (UserRecoverableAuthException uAEx) {
            Intent recover = uAEx.getIntent();
            // This starts the recovery screen, but the current attempt still returns null, so the
            // callback gets null and the caller must retry after recovery.
            activity.startActivityForResult(recover, 22);
        }
        catch (IOException e) {
            // token stays null
        }
        catch (GoogleAuthException authException) {
            // token stays null
        }
        catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        // Non-null only when getToken returned normally.
        return mToken;
    }

}
