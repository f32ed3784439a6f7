package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Test settings of the Google sign-in stand-in (Play services auth is not served here; this
 * class is not part of it). Unset, the device has no Google Play services: the API client fails
 * to connect, every sign-in result is a cancelled one and no token is given. A test that calls
 * signInAs gets a device where that account signs in and gets that token.
 */
public final class GoogleSignInStandIn {
    private static String accountEmail;
    private static String accessToken;

    private GoogleSignInStandIn() {
    }

    public static synchronized void signInAs(String email, String token) {
        accountEmail = email;
        accessToken = token;
    }

    public static synchronized void reset() {
        accountEmail = null;
        accessToken = null;
    }

    public static synchronized String accountEmail() {
        return accountEmail;
    }

    public static synchronized String accessToken() {
        return accessToken;
    }

    /**
     * The result of a sign-in activity that answered with data: the set account, or a cancelled
     * sign-in (status 12501, as Google's SIGN_IN_CANCELLED) when none is set or no data came.
     */
    public static GoogleSignInResult resultFor(Intent data) {
        String email = accountEmail();
        if (email != null && data != null) {
            // The intent's contents are never read: any non-null data counts as success once an
            // account is set, where Play services takes the account from the intent.
            return new GoogleSignInResult(new GoogleSignInAccount(email), new Status(0, null));
        }
        return new GoogleSignInResult(null, new Status(12501, "Sign-in cancelled"));
    }
}
