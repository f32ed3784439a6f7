package com.facebook.login;

/**
 * Test settings of the Facebook login stand-in (facebook-login is not served here; this class is
 * not part of it). Unset, every login is cancelled by the user. A test that calls signInWith gets
 * a login that succeeds with that access token.
 */
public final class FacebookLoginStandIn {
    private static String accessToken;

    private FacebookLoginStandIn() {
    }

    public static synchronized void signInWith(String token) {
        accessToken = token;
    }

    public static synchronized void reset() {
        accessToken = null;
    }

    static synchronized String accessToken() {
        return accessToken;
    }
}
