package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's account (Play services auth is not served here): its email.
 */
public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
