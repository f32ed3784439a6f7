package com.google.android.gms.auth;

/**
 * Stand-in for Play services' GoogleAuthException (Play services auth is not served here).
 */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
