package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;

import java.io.IOException;

/**
 * Stand-in for Play services' GoogleAuthUtil (Play services auth is not served here): getToken.
 * No Google account service is behind it: it fails for every account but one a test set through
 * GoogleSignInStandIn, for which it gives the token set there.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        // The context and scope arguments are ignored, where Play services uses scope to choose
        // what the token grants.
        String email = GoogleSignInStandIn.accountEmail();
        String token = GoogleSignInStandIn.accessToken();
        if (email == null || !email.equals(accountName) || token == null) {
            throw new GoogleAuthException("BadAuthentication");
        }
        return token;
    }
}
