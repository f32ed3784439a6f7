package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Sign-In's API (Play services auth is not served here). The sign-in intent
 * names the real sign-in action, which nothing on this device answers; a result handed back is a
 * cancelled sign-in unless a test set an account through GoogleSignInStandIn.
 */
public interface GoogleSignInApi {
    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
